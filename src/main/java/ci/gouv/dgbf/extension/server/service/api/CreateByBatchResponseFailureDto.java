/*
 * Batch entry for an item whose creation failed, carrying the error message beside the reference
 * set through its base class; the message keeps the JSON key "message".
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CreateByBatchResponseFailureDto extends AbstractCreateByBatchResponseGroupDto implements Serializable {

    @JsonbProperty(value = JSON_MESSAGE)
    private String message;

    public static final String FIELD_MESSAGE = "message";

    public static final String JSON_MESSAGE = "message";


}
