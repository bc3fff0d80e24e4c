/*
 * Checks how IdentifiableService.execute turns a call's outcome into a result. A success status
 * gives the entity, and the status set as the null-response code gives null. An error status or a
 * thrown exception gives a RuntimeException carrying the entity or the message, unless throwing is
 * turned off.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class ExecutableReturningResponseTest {

	/**
	 * Built from an anonymous AbstractClient subclass, because IdentifiableService is an inner
	 * class and needs an enclosing client.
	 */
	AbstractClient<Service>.IdentifiableService service = new AbstractClient<Service>() {}.new IdentifiableService("TEST");

	@Test
	void theStatusDecidesBetweenEntityNullAndError() {
		var entity = new IdentifiableResponseDto().setIdentifier("1");
		assertSame(entity, service.execute(() -> Response.ok(entity).build()));
		service.setNullResponseStatusCode(404);
		assertNull(service.execute(() -> Response.status(404).build()));
		var exception = assertThrows(RuntimeException.class, () -> service.execute(() -> Response.status(500).entity("erreur serveur").build()));
		assertEquals("erreur serveur", exception.getMessage());
	}

	@Test
	void exceptionsAreReadOrThrownOrSilenced() {
		var exception = assertThrows(RuntimeException.class, () -> service.execute(() -> {
			throw new WebApplicationException(Response.status(409).entity("conflit").build());
		}));
		assertEquals("conflit", exception.getMessage());
		exception = assertThrows(RuntimeException.class, () -> service.execute(() -> {
			throw new IllegalStateException("panne");
		}));
		assertEquals("panne", exception.getMessage());
		// With throwing turned off, the failure is swallowed and execute returns null.
		service.exceptionThrowable(false);
		assertNull(service.execute(() -> {
			throw new IllegalStateException("panne");
		}));
	}
}
