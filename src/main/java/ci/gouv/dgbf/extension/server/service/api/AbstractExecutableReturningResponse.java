/*
 * Runs a supplied HTTP call and converts its Response into a typed result. A successful call and a
 * WebApplicationException both yield a response whose status is compared with the subclass's
 * expected status: a match goes to processWhenExpectedResponseStatus, anything else to
 * processWhenUnexpectedResponseStatus. Other exceptions are rethrown as RuntimeException or, when
 * exceptionThrowable is not TRUE, logged and turned into a null result.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A base class that represents an executable element returning a response.
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractExecutableReturningResponse<T> extends AbstractExecutable<Response,T> {
	
	private static final Logger LOGGER = Logger.getLogger(AbstractExecutableReturningResponse.class.getName());
	
	/**
	 * Status treated as "no result" rather than an error; it defaults to 0, so no real HTTP status
	 * matches until a subclass or caller sets it, for example to 404.
	 */
	protected int nullResponseStatusCode;
	
	protected AbstractExecutableReturningResponse() {}
	
	/**
	 * The expected-status check after the try block runs on both a normal response and a response
	 * taken from a WebApplicationException.
	 */
	@Override
	public T execute(Supplier<Response> supplier) {
		// Exécution de la requête et obtention de la réponse
		Response response = null;
		try {
			LOGGER.log(Level.FINEST, "Exécution service. {0}", identifier);
			response = supplier.get();
			LOGGER.log(Level.FINEST, "Service exécutée. {0}", identifier);
		} catch (Exception exception) {
			// L'exception est une exception WEB
			if(exception instanceof WebApplicationException webApplicationException) {
				// On prend la réponse comme réponse
				response = webApplicationException.getResponse();
				LOGGER.log(Level.FINEST, "Erreur applicative. service = {0}, statut = {1}, exception = {2}"
						, new Object[] {identifier, response.getStatus(), exception.toString()});
			}else {
				// Only Boolean.TRUE propagates; null or FALSE takes the logging branch.
				if(Boolean.TRUE.equals(exceptionThrowable))
					throw buildRuntimeException(exception);
				else{
					LOGGER.log(Level.WARNING, "Exception non propageable. service = {0}, exception = {1}"
							, new Object[] {identifier, exception.toString()});
					// Returns before any status check, so callers get null both for a swallowed
					// exception and for a nullResponseStatusCode match.
					return null;
				}	
			}
		}
		
		// La réponse est un code de réponse attendu
		if(response.getStatus() == getResponseStatus().getStatusCode())
			return processWhenExpectedResponseStatus(response);
		else
			return processWhenUnexpectedResponseStatus(response);
	}
	
	protected RuntimeException buildRuntimeException(Exception exception) {
		return new RuntimeException(getRuntimeExceptionMessage(exception));
	}
	
	protected RuntimeException buildRuntimeException(Response response) {
		return new RuntimeException(getRuntimeExceptionMessage(response));
	}
	
	protected String getRuntimeExceptionMessage(Exception exception) {
		return exception.getMessage();
	}
	
	protected String getRuntimeExceptionMessage(Response response) {
		// The response body is read as text and becomes the exception message, so the server's
		// error payload reaches the caller.
		return response.readEntity(String.class);
	}
	
	/**
	 * Le code de réponse attendu
	 */
	protected abstract Response.Status getResponseStatus();
	
	protected abstract T processWhenExpectedResponseStatus(Response response);
	
	protected T processWhenUnexpectedResponseStatus(Response response) {
		// With nullResponseStatusCode set to 404, a 404 response is closed and yields null; a 500
		// still throws a RuntimeException carrying its body.
		if(response.getStatus() == nullResponseStatusCode) {
			response.close();
			return null;
		}
		throw buildRuntimeException(response);
	}
}
