/*
 * A stand-in for a DGBF microservice (http://mic-<system>-api), a server that can't be had here.
 * It implements the application-management service and serves it with RESTEasy on Undertow at 127.0.0.1.
 */
package ci.gouv.dgbf.system.example.server;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;

import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Set;

import org.jboss.resteasy.plugins.server.undertow.UndertowJaxrsServer;

@Path(ApplicationManagementService.PATH)
public class StandInMicroservice implements ApplicationManagementService {

	@Override
	public Response initialiseDatabase(InitialiseDatabaseRequestDto request) {
		var response = new InitialiseDatabaseResponseDto();
		response.setMessage(String.format("Base de données initialisée à la demande de %s.", request.getAuditWho()));
		return Response.ok(response).build();
	}

	/**
	 * Serves the resources at 127.0.0.1 on the port; the caller stops the server.
	 */
	public static UndertowJaxrsServer start(int port, Object... resources) {
		return new UndertowJaxrsServer().setHostname("127.0.0.1").setPort(port).start().deploy(new Application() {
			@Override
			public Set<Object> getSingletons() {
				return Set.of(resources);
			}
		});
	}

	public static int freePort() throws IOException {
		try (var socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	public static void main(String[] arguments) throws InterruptedException {
		start(Integer.parseInt(arguments[0]), new StandInMicroservice());
		System.out.println("Microservice de remplacement à l'écoute sur http://127.0.0.1:" + arguments[0]);
		Thread.currentThread().join();
	}
}
