/*
 * Response group for elements that were created, adding the new identifier serialised as
 * identifiant next to the inherited reference.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateByBatchResponseGroupIdentifiedDto extends AbstractCreateByBatchResponseGroupDto implements Serializable {

	@JsonbProperty(value = "identifiant")
	private String identifier;
	
	public static final String FIELD_IDENTIFIER = "identifier";
	
	public static final String JSON_IDENTIFIER = "identifiant";
}
