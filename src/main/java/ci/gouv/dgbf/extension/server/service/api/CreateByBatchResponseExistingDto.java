/*
 * Batch entry for an item already present, with no members of its own.
 */
package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;

public class CreateByBatchResponseExistingDto extends AbstractCreateByBatchResponseGroupIdentifiedDto implements Serializable {

}
