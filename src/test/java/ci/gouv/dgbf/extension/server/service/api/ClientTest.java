/*
 * Checks ApplicationManagementClient: a real call to a local StandInMicroservice on a free port, a
 * failure on an unusable URI, settings read from dgbf.system.example.server system properties or
 * their defaults, and building a batch creation request. Each test that sets a system property
 * clears it in a finally block, so the other tests still see the defaults.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.system.example.server.StandInMicroservice;
import ci.gouv.dgbf.system.example.server.client.ApplicationManagementClient;

import jakarta.json.bind.JsonbBuilder;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ClientTest {

	/**
	 * Minimal batch element whose copyData keeps the raw value, so the test can read it back next
	 * to the reference the client assigns.
	 */
	public static class Element extends AbstractCreateByBatchRequestElementDto<String> {
		String data;

		@Override
		protected void copyData(String data) {
			this.data = data;
		}
	}

	/**
	 * Minimal batch request whose copyDatas keeps the element list as given, so the test can check
	 * the order and the null case.
	 */
	public static class Request extends AbstractCreateByBatchRequestDto<Element> {
		List<Element> elements;

		@Override
		protected void copyDatas(List<Element> datas) {
			elements = datas;
		}
	}

	@Test
	void theClientCallsItsMicroserviceAtTheConfiguredUri() throws IOException {
		var port = StandInMicroservice.freePort();
		var server = StandInMicroservice.start(port, new StandInMicroservice());
		// Points the client at the local server, and is set before the client is constructed.
		System.setProperty("dgbf.system.example.server.uri", "http://127.0.0.1:" + port);
		try {
			assertEquals("Base de données initialisée à la demande de jdoe.", new ApplicationManagementClient().initialiseDatabase("jdoe", "s1").getMessage());
		} finally {
			System.clearProperty("dgbf.system.example.server.uri");
			server.stop();
		}
	}

	@Test
	void aUriThatCannotBeUsedFails() {
		var client = new ApplicationManagementClient();
		// "::" is not a usable URI, so getting the service fails and the client throws a
		// RuntimeException whose message starts with the fixed prefix.
		client.defaultUri("::");
		var exception = assertThrows(RuntimeException.class, () -> client.initialiseDatabase("jdoe", null));
		assertTrue(exception.getMessage().startsWith("Impossible d'obtenir le service de example. "), exception.getMessage());
	}

	@Test
	void settingsAreReadWithTheirDefaults() {
		var client = new ApplicationManagementClient();
		assertEquals(Boolean.FALSE, client.disabled());
		assertEquals("", client.callerIdentifier());
		assertNull(client.getConfigurationPropertyValue("cle"));
		System.setProperty("dgbf.system.example.server.disabled", "true");
		System.setProperty("dgbf.system.example.server.caller.identifier", "appelant");
		System.setProperty("dgbf.system.example.server.cle", "valeur");
		try {
			// A new client is built after the properties are set, because the first one returned
			// the defaults.
			client = new ApplicationManagementClient();
			assertEquals(Boolean.TRUE, client.disabled());
			assertEquals("appelant", client.callerIdentifier());
			assertEquals("valeur", client.getConfigurationPropertyValue("cle"));
		} finally {
			List.of("disabled", "caller.identifier", "cle").forEach(key -> System.clearProperty("dgbf.system.example.server." + key));
		}
	}

	@Test
	void aBatchRequestNumbersItsElementsInOrder() {
		var client = new ApplicationManagementClient();
		// Three values give three elements with references 1, 2 and 3 in list order, so the joined
		// text is "1a 2b 3c". The audit values are set on the request itself.
		var request = client.instantiateCreateByBatchRequestDto(Request.class, Element.class, List.of("a", "b", "c"), "jdoe", "s1");
		assertEquals("1a 2b 3c", request.elements.stream().map(element -> element.getReference() + element.data).collect(Collectors.joining(" ")));
		assertEquals("jdoe s1", request.getAuditWho() + " " + request.getAuditSession());
		assertNull(client.instantiateCreateByBatchRequestDto(Request.class, Element.class, null, "jdoe", "s1").elements);
		request.setIgnoreExistings(true);
		var json = JsonbBuilder.create().toJson(request);
		// ignoreExistings is written to JSON under the name ignoreExistant.
		assertTrue(json.contains("\"ignoreExistant\":true"), json);
	}
}
