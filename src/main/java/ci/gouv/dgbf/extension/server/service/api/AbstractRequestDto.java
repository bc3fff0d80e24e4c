package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;

/**
 * A base class for any request json.
 */
public abstract class AbstractRequestDto implements Serializable {
	
	/**
	 * Both audited base classes map auditWho to this JSON name.
	 */
	public static final String FIELD_AUDIT_WHO = "auditWho";
	
	public static final String JSON_AUDIT_WHO = "auditActeur";
}
