package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

/**
 * A helper for strings.
 */
@ApplicationScoped
public class StringHelper implements Serializable {

}
