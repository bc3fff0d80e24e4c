/*
 * Base for one group in a batch-create response, carrying the reference that ties it to a request
 * element.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateByBatchResponseGroupDto implements Serializable {

	@JsonbProperty(value = "reference")
	protected String reference;
	
	public static final String FIELD_REFERENCE = "reference";
	
	public static final String JSON_REFERENCE = "reference";
}
