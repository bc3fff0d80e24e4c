/*
 * Base for batch-create JSON requests, which add an ignore-existing flag to the audit fields;
 * subclasses hold the data list and fill it in copyDatas, which AbstractClient calls after
 * wrapping each data item in a referenced element.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateByBatchRequestDto<D> extends AbstractAuditedRequestJsonDto implements Serializable {

	@JsonbProperty(value = JSON_IGNORE_EXISTINGS)
	protected Boolean ignoreExistings;
	
	/**
	 * Receives already-built elements, or null when the caller passed a null list.
	 */
	protected abstract void copyDatas(List<D> datas);
	
	public static final String FIELD_IGNORE_EXISTINGS = "ignoreExistings";
	public static final String FIELD_DATAS = "datas";
	
	public static final String JSON_IGNORE_EXISTINGS = "ignoreExistant";
	public static final String JSON_DATAS = "donnees";
}
