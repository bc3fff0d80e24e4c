package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Abstract class for classes that want to be json identifiable, codable and namable when transmitted
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableCodableNamableDto extends AbstractIdentifiableCodableDto implements Serializable {

    /**
     * Serialized as "libelle", the same JSON name CreateCodeNameRequestDto uses for its name.
     */
    @JsonbProperty(value = JSON_NAME)
    private String name;

    public static final String FIELD_NAME = "name";


    public static final String JSON_NAME = "libelle";


}
