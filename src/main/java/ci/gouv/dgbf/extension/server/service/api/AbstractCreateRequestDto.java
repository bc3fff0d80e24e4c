/*
 * Base for single-create JSON requests: the audit fields plus an asynchronous flag serialised as
 * asynchrone; the data field itself belongs to subclasses, which use FIELD_DATA and JSON_DATA as
 * its names.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A base class for create request json.
 */
@Getter @Setter
public abstract class AbstractCreateRequestDto extends AbstractAuditedRequestJsonDto implements Serializable {

	@JsonbProperty(value = "asynchrone")
	private Boolean asynchronous;

	public static final String FIELD_DATA = "data";
	public static final String FIELD_ASYNCHRONOUS = "asynchronous";
	
	public static final String JSON_DATA = "donnee";
	public static final String JSON_ASYNCHRONOUS = "asynchrone";
}
