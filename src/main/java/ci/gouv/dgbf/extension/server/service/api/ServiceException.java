/*
 * Unchecked exception carrying only a message, so service methods need not declare it.
 */
package ci.gouv.dgbf.extension.server.service.api;

public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }

}
