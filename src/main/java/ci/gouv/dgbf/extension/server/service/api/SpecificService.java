package ci.gouv.dgbf.extension.server.service.api;

/**
 * Specific services operations over generic ones
 */
public interface SpecificService extends Service {

}
