/*
 * Checks that audit values sent as multipart form parts named auditActeur and auditSession are
 * bound to an AbstractAuditedRequestMultipartDto subclass through RESTEasy's @MultipartForm. A
 * resource served on a free local port sends the two values back as plain text.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.system.example.server.StandInMicroservice;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;

import java.io.IOException;

import org.jboss.resteasy.annotations.providers.multipart.MultipartForm;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataOutput;
import org.junit.jupiter.api.Test;

class MultipartRequestTest {

	/**
	 * Empty subclass that gives RESTEasy a concrete type to fill.
	 */
	public static class UploadRequestDto extends AbstractAuditedRequestMultipartDto {}

	@Path("envoi")
	public static class UploadResource {
		@POST
		@Consumes(MediaType.MULTIPART_FORM_DATA)
		@Produces(MediaType.TEXT_PLAIN)
		public String upload(@MultipartForm UploadRequestDto request) {
			return request.getAuditWho() + " " + request.getAuditSession();
		}
	}

	@Test
	void auditPartsAreBoundToTheRequest() throws IOException {
		var port = StandInMicroservice.freePort();
		var server = StandInMicroservice.start(port, new UploadResource());
		var client = ClientBuilder.newClient();
		try {
			var form = new MultipartFormDataOutput();
			// The part names must match the French names the DTO binds to.
			form.addFormData("auditActeur", "jdoe", MediaType.TEXT_PLAIN_TYPE);
			form.addFormData("auditSession", "s1", MediaType.TEXT_PLAIN_TYPE);
			assertEquals("jdoe s1", client.target("http://127.0.0.1:" + port + "/envoi").request()
					.post(Entity.entity(form, MediaType.MULTIPART_FORM_DATA_TYPE), String.class));
		} finally {
			// Closing the client and stopping the server in finally frees the port even when the
			// assertion fails.
			client.close();
			server.stop();
		}
	}
}
