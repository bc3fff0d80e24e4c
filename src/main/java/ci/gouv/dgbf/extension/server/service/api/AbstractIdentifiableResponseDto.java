/*
 * Base for responses that return an identifier serialised as identifiant, next to the inherited
 * message.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A base class for any identifiable response.
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableResponseDto extends AbstractResponseDto implements Serializable {

	@JsonbProperty(value = "identifiant")
	private String identifier;
	
	public static final String FIELD_IDENTIFIER = "identifier";
	
	public static final String JSON_IDENTIFIER = "identifiant";
}
