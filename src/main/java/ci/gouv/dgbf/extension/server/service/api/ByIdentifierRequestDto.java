/*
 * JSON request that selects a record by a required identifier, serialised as identifiant, written
 * before the audit fields.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder({"identifier","auditWho","auditSession"})
@Getter @Setter
public class ByIdentifierRequestDto extends AbstractAuditedRequestJsonDto implements Serializable {

	// Validation rejects a request without an identifier.
	@NotNull
	@JsonbProperty(value = "identifiant")
	private String identifier;
	
	public static final String FIELD_IDENTIFIER = "identifier";

	public static final String JSON_IDENTIFIER = "identifiant";
}
