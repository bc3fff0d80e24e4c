package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Abstract class for classes that want to be json identifiable and codable when transmitted
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableCodableDto extends AbstractIdentifiableDto implements Serializable {

    /**
     * Serialized under the same name, "code", on the wire.
     */
    @JsonbProperty(value = JSON_CODE)
    private String code;

    public static final String FIELD_CODE = "code";


    public static final String JSON_CODE = "code";


}
