package ci.gouv.dgbf.extension.server.service.api;

/**
 * A base interface for any service.
 */
public interface Service {

}
