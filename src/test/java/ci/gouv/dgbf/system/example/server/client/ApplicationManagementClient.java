/*
 * Builds an InitialiseDatabaseRequestDto from the audit values and runs the call through
 * IdentifiableService, which turns the HTTP response into the response DTO or an exception.
 */
package ci.gouv.dgbf.system.example.server.client;

import ci.gouv.dgbf.extension.server.service.api.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService.InitialiseDatabaseRequestDto;
import ci.gouv.dgbf.extension.server.service.api.IdentifiableResponseDto;

/**
 * An example client, the caller's part: it calls the application-management service of the system "example",
 * whose URI is read from dgbf.system.example.server.uri.
 */
public class ApplicationManagementClient extends AbstractClient<ApplicationManagementService> {

	public IdentifiableResponseDto initialiseDatabase(String auditWho, String auditSession) {
		var request = new InitialiseDatabaseRequestDto();
		request.setAuditWho(auditWho).setAuditSession(auditSession);
		// service() is called inside the lambda, so the proxy is obtained only when execute runs
		// the call.
		return new IdentifiableService(ApplicationManagementService.INITIALISE_DATABASE_IDENTIFIER).execute(() -> service().initialiseDatabase(request));
	}

	public static void main(String[] arguments) {
		// Takes the audit actor from the first argument and sends no session.
		System.out.println(new ApplicationManagementClient().initialiseDatabase(arguments[0], null).getMessage());
	}
}
