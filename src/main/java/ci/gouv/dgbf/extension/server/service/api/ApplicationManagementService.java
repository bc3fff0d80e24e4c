/*
 * JAX-RS and OpenAPI contract for application-management operations under "gestion-applicative".
 * Its one operation takes an audited JSON request and answers with a message response;
 * AbstractClient can build a proxy for it, since it is an interface.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.Serializable;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ApplicationManagementService.PATH)
@Tag(name = "Gestion applicative")
public interface ApplicationManagementService extends Service {

	String PATH = "gestion-applicative";

	/**
	 * Served as POST gestion-applicative/initialisation-base-de-donnees, consuming and producing
	 * JSON, and documented with a 200 response.
	 */
	@Path(INITIALISE_DATABASE_PATH)
	@Operation(
			operationId = INITIALISE_DATABASE_IDENTIFIER
			,summary = "Initialisation de la base de données"
			,description = "Ce service permet d'initialiser la base de données"
			)
	@APIResponse(content = @Content(schema = @Schema(implementation = InitialiseDatabaseResponseDto.class)), responseCode = "200")
	@POST
	@Consumes(value = MediaType.APPLICATION_JSON)
	@Produces(value = MediaType.APPLICATION_JSON)
	Response initialiseDatabase(InitialiseDatabaseRequestDto request);

	String INITIALISE_DATABASE_IDENTIFIER = "INITIALISATION_BASE_DE_DONNEES";
	String INITIALISE_DATABASE_PATH = "initialisation-base-de-donnees";
	
	/**
	 * Carries only the inherited audit fields; the property order puts auditWho first in the JSON.
	 */
	@JsonbPropertyOrder({"auditWho"})
	public static class InitialiseDatabaseRequestDto extends AbstractAuditedRequestJsonDto implements Serializable {
		
	}
	
	public static class InitialiseDatabaseResponseDto extends AbstractResponseDto implements Serializable {
		
	}
}
