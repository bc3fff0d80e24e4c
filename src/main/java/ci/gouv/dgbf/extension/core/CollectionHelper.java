package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

/**
 * A helper for collections.
 */
@ApplicationScoped
public class CollectionHelper implements Serializable {

}
