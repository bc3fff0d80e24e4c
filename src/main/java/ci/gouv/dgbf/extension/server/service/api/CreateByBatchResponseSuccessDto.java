/*
 * Batch entry for an item that was created, with no members of its own.
 */
package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;

public class CreateByBatchResponseSuccessDto extends AbstractCreateByBatchResponseGroupIdentifiedDto implements Serializable {

}
