/*
 * Base for one element of a batch-create request: a reference string that lets the response be
 * matched back to the request item, plus the data copied in by the subclass through copyData.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateByBatchRequestElementDto<D> implements Serializable {

	@JsonbProperty(value = "reference")
	protected String reference;
	
	/**
	 * Called by AbstractClient before the reference is set.
	 */
	protected abstract void copyData(D data);
	
	public static final String FIELD_REFERENCE = "reference";
	public static final String FIELD_DATA = "data";
	
	public static final String JSON_REFERENCE = "reference";
	public static final String JSON_DATA = "donnee";
}
