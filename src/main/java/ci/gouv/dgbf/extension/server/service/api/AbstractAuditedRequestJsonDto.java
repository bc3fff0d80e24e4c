/*
 * Base for JSON request bodies that carry who performed an action and, optionally, the session it
 * came from. Lombok generates chained getters and setters, so each subclass inherits both audit
 * fields under their French JSON names.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A base class for any audited request json.
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractAuditedRequestJsonDto extends AbstractRequestDto implements Serializable {

	/**
	 * Bean validation rejects a request without an actor; it is serialised as auditActeur, the
	 * same name as AbstractRequestDto.JSON_AUDIT_WHO.
	 */
	@NotNull
	@JsonbProperty(value = "auditActeur")
	private String auditWho;

	@JsonbProperty(value = "auditSession")
	private String auditSession;

	public static final String FIELD_AUDIT_SESSION = "auditSession";

	public static final String JSON_AUDIT_SESSION = "auditSession";
}
