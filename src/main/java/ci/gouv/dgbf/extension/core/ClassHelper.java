/*
 * Builds an instance of a class through its declared constructor that matches the given parameter
 * types, passing the given arguments.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

/**
 * A helper for classes.
 */
@ApplicationScoped
public class ClassHelper implements Serializable {

	public <T> T instantiate(Class<T> klass, Class<?>[] parameterTypes, Object[] arguments) {
		try {
			return klass.getDeclaredConstructor(parameterTypes).newInstance(arguments);
		} catch (ReflectiveOperationException exception) {
			// Any reflective failure becomes unchecked, with the class name and the cause kept.
			throw new RuntimeException(String.format("Impossible d'instancier %s. %s", klass.getName(), exception), exception);
		}
	}
}
