/*
 * Audit record attached to auditable DTOs, holding who acted, what action, when, and in which
 * functionality and session, all as strings. Each field maps to a French JSON key through the
 * constants below, and chained setters return this so a record can be built in one expression.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public class AuditDto implements Serializable {

    @JsonbProperty(value = JSON_IDENTIFIER)
    private String identifier;
    @JsonbProperty(value = JSON_FUNCTIONALITY)
    private String functionality;
    @JsonbProperty(value = JSON_WHO)
    private String who;
    @JsonbProperty(value = JSON_WHAT_AS_STRING)
    private String whatAsString;
    /**
     * The date travels as preformatted text; no pattern is applied here, so whoever fills it
     * decides the format.
     */
    @JsonbProperty(value = JSON_WHEN_AS_STRING)
    private String whenAsString;
    @JsonbProperty(value = JSON_SESSION)
    private String session;

    public static final String FIELD_IDENTIFIER = "identifier";
    public static final String FIELD_FUNCTIONALITY = "functionality";
    public static final String FIELD_WHO = "who";
    public static final String FIELD_WHAT_AS_STRING = "whatAsString";
    public static final String FIELD_WHEN_AS_STRING = "whenAsString";
    public static final String FIELD_SESSION = "session";


    public static final String JSON_IDENTIFIER = "identifiant";
    public static final String JSON_FUNCTIONALITY = "fonctionnalite";
    public static final String JSON_WHO = "acteur";
    public static final String JSON_WHAT_AS_STRING = "action";
    public static final String JSON_WHEN_AS_STRING = "date";
    public static final String JSON_SESSION = "session";

}
