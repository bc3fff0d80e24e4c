package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;

/**
 * Declares no members; all fields and JSON names come from its parent.
 */
public class CreateResponseDto extends AbstractIdentifiableResponseDto implements Serializable {
    
}
