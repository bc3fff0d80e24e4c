/*
 * JSON request that selects a record by a required code and carries the audit fields, written in
 * the order code, actor, session.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder({"code","auditWho","auditSession"})
@Getter @Setter
public class ByCodeRequestDto extends AbstractAuditedRequestJsonDto implements Serializable {

	// Validation rejects a request without a code.
	@NotNull
	@JsonbProperty(value = "code")
	private String code;
	
	public static final String FIELD_CODE = "code";

	public static final String JSON_CODE = "code";
}
