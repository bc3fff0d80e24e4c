/*
 * Base for every response DTO, holding one message field serialised under the same name.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A base class for any response.
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractResponseDto implements Serializable {
	
	@JsonbProperty(value = "message")
	private String message;
	
	public static final String FIELD_MESSAGE = "message";
	
	public static final String JSON_MESSAGE = "message";
}
