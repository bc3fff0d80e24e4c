/*
 * Request body carrying the identifiers to fetch, read from the JSON key "identifiant".
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder(value = {"identifiers","auditWho"})
@Getter @Setter
public class GetByIdentifiersRequestDto extends AbstractAuditedRequestJsonDto implements Serializable {

    // Being a Set, duplicate identifiers in the JSON array collapse to one entry; an empty set
    // still passes NotNull.
    @NotNull
    @JsonbProperty(value = JSON_IDENTIFIERS)
    private Set<String> identifiers;

    public static final String FIELD_IDENTIFIERS = "identifiers";


    public static final String JSON_IDENTIFIERS = "identifiant";


}
