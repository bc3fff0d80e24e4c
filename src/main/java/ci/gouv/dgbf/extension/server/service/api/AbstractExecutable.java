/*
 * Base for an operation that consumes a supplied value and produces a result, with fluent
 * accessors for its name and its failure behaviour.
 */
package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;
import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A base class that represents an executable element.
 */
@Getter @Setter @Accessors(fluent = true,chain = true)
public abstract class AbstractExecutable<T1,T2> implements Serializable {

	protected String identifier;
	protected Boolean exceptionThrowable;
		
	/**
	 * The identifier defaults to the simple class name for logging, and exceptions are propagated
	 * unless a caller turns that off.
	 */
	protected AbstractExecutable() {
		identifier = getClass().getSimpleName();
		exceptionThrowable = Boolean.TRUE;
	}
	
	public abstract T2 execute(Supplier<T1> supplier);
}
