package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Abstract class for classes that want to be json identifiable when transmitted
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableDto implements Serializable {

    /**
     * Serialized as "identifiant", the same JSON name used by AuditDto and
     * GetByIdentifiersRequestDto.
     */
    @JsonbProperty(value = JSON_IDENTIFIER)
    private String identifier;

    public static final String FIELD_IDENTIFIER = "identifier";

    public static final String JSON_IDENTIFIER = "identifiant";


}
