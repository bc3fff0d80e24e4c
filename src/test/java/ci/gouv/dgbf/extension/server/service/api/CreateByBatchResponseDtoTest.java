/*
 * Checks that CreateByBatchResponseDto records existing, successful and failed outcomes by
 * reference through chained add calls. It also checks the count of each kind and the lookups and
 * tests for each reference.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CreateByBatchResponseDtoTest {

	@Test
	void outcomesAreRecordedAndQueriedByReference() {
		var response = new CreateByBatchResponseDto().addExisting("1", "i1").addSuccess("2", "i2").addSuccess("3", "i3").addFailure("4", "erreur");
		assertEquals("1 2 1", response.getExistingsCount() + " " + response.getSuccessesCount() + " " + response.getFailuresCount());
		assertEquals("i1", response.getExisting("1").getIdentifier());
		assertEquals("i3", response.getSuccess("3").getIdentifier());
		assertEquals("erreur", response.getFailure("4").getMessage());
		assertTrue(response.isExisting("1") && response.isSuccess("2") && response.isFailure("4"));
		// With one existing, two successes and one failure, the message follows the given label
		// with #Existant = 1, #Succès = 2, #Echec = 1.
		assertEquals("Lignes créé(e)(s). #Existant = 1, #Succès = 2, #Echec = 1", response.formatLogMessage("Lignes"));
	}

	@Test
	void anUnknownReferenceGivesNullOrFalse() {
		// Each reference is then queried under a kind it was not recorded in, so the getters give
		// null and the tests give false.
		var response = new CreateByBatchResponseDto().addExisting("1", "i1").addSuccess("2", "i2").addFailure("3", "erreur");
		assertNull(response.getExisting("2"));
		assertNull(response.getSuccess("3"));
		assertNull(response.getFailure("1"));
		assertFalse(response.isExisting("2") || response.isSuccess("3") || response.isFailure("1"));
	}
}
