/*
 * Base for multipart form requests that carry the same two audit fields as the JSON variant, bound
 * both as JSON properties and as plain-text form parts. Subclasses add their own parts and inherit
 * chained accessors from Lombok.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.core.MediaType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.jboss.resteasy.annotations.providers.multipart.PartType;

/**
 * A base class for any audited request multipart.
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractAuditedRequestMultipartDto extends AbstractRequestDto implements Serializable {

	/**
	 * Required by validation and read from the form part named auditActeur as text/plain; the same
	 * name is used when the object is bound as JSON.
	 */
	@NotNull
	@JsonbProperty(value = "auditActeur")
	@FormParam("auditActeur")
	@PartType(MediaType.TEXT_PLAIN)
	private String auditWho;

	/**
	 * Optional, so a form without this part leaves the field null.
	 */
	@JsonbProperty(value = "auditSession")
	@FormParam("auditSession")
	@PartType(MediaType.TEXT_PLAIN)
	private String auditSession;

	public static final String FIELD_AUDIT_SESSION = "auditSession";

	public static final String JSON_AUDIT_SESSION = "auditSession";
}
