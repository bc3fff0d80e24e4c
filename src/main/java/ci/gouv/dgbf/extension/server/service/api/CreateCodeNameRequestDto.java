/*
 * Request body for creating an item from a code and a name, with the name read from the JSON key
 * "libelle" and audit data held by its base class.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder(value = {"code","name","auditWho","auditSession"})
@Getter @Setter
public class CreateCodeNameRequestDto extends AbstractAuditedRequestJsonDto implements Serializable {

    // Bean Validation rejects only null here, so an empty string passes for both code and name.
    @NotNull
    @JsonbProperty(JSON_CODE)
    private String code;

    @NotNull
    @JsonbProperty(JSON_NAME)
    private String name;

    public static final String FIELD_CODE = "code";
    public static final String FIELD_NAME = "name";


    public static final String JSON_CODE = "code";
    public static final String JSON_NAME = "libelle";


}
