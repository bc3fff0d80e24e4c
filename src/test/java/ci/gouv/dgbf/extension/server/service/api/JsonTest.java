/*
 * Checks the JSON-B mapping of the service DTOs, whose JSON property names are French. Requests
 * are written to exact strings and read back, batch and identifiable responses are read from JSON
 * shaped like the service's, and an audited entity round-trips to identical text. Two empty
 * subclasses give concrete types for abstract DTO bases.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService.InitialiseDatabaseRequestDto;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.Set;

import org.junit.jupiter.api.Test;

class JsonTest {

	Jsonb jsonb = JsonbBuilder.create();

	/**
	 * Concrete subclasses, so the abstract bases can be instantiated and read from JSON.
	 */
	public static class CreateRequestDto extends AbstractCreateRequestDto {}

	public static class EntityDto extends AbstractIdentifiableCodableNamableAuditableDto {}

	@Test
	void requestsTravelWithTheirFrenchNames() {
		var byCode = new ByCodeRequestDto();
		byCode.setCode("C1");
		byCode.setAuditWho("jdoe").setAuditSession("s1");
		// Keys come in lexicographic order, which is the JSON-B default, and the audit fields use
		// auditActeur and auditSession.
		assertEquals("{\"auditActeur\":\"jdoe\",\"auditSession\":\"s1\",\"code\":\"C1\"}", jsonb.toJson(byCode));
		var read = jsonb.fromJson(jsonb.toJson(byCode), ByCodeRequestDto.class);
		assertEquals("C1 jdoe s1", read.getCode() + " " + read.getAuditWho() + " " + read.getAuditSession());

		var byIdentifier = new ByIdentifierRequestDto();
		byIdentifier.setIdentifier("1");
		// Only the field that was set appears, because null fields are left out of the output.
		assertEquals("{\"identifiant\":\"1\"}", jsonb.toJson(byIdentifier));
		var codeName = new CreateCodeNameRequestDto();
		codeName.setCode("C1");
		codeName.setName("Nom");
		assertEquals("{\"code\":\"C1\",\"libelle\":\"Nom\"}", jsonb.toJson(codeName));
		var byIdentifiers = new GetByIdentifiersRequestDto();
		byIdentifiers.setIdentifiers(Set.of("1"));
		// A set of identifiers is written as an array under the same singular name, identifiant.
		assertEquals("{\"identifiant\":[\"1\"]}", jsonb.toJson(byIdentifiers));
		var create = new CreateRequestDto();
		create.setAsynchronous(true);
		assertEquals("{\"asynchrone\":true}", jsonb.toJson(create));
		// InitialiseDatabaseRequestDto reads auditActeur like the other audited requests.
		assertEquals("jdoe", jsonb.fromJson("{\"auditActeur\":\"jdoe\"}", InitialiseDatabaseRequestDto.class).getAuditWho());
	}

	@Test
	void responsesAreReadFromTheServiceJson() {
		// The counts are read from nombreExistant, nombreSucces and nombreEchec, and each outcome
		// list from existant, succes and echec, keyed by reference.
		var batch = jsonb.fromJson("{\"message\":\"m\",\"total\":3,\"nombreExistant\":1,\"nombreSucces\":1,\"nombreEchec\":1"
				+ ",\"existant\":[{\"reference\":\"1\",\"identifiant\":\"i1\"}],\"succes\":[{\"reference\":\"2\",\"identifiant\":\"i2\"}]"
				+ ",\"echec\":[{\"reference\":\"3\",\"message\":\"erreur\"}]}", CreateByBatchResponseDto.class);
		assertEquals("m", batch.getMessage());
		assertEquals(3, batch.getTotalCount());
		assertEquals("1 1 1", batch.getExistingsCount() + " " + batch.getSuccessesCount() + " " + batch.getFailuresCount());
		assertEquals("i1", batch.getExisting("1").getIdentifier());
		assertEquals("i2", batch.getSuccess("2").getIdentifier());
		assertEquals("erreur", batch.getFailure("3").getMessage());

		var identifiable = jsonb.fromJson("{\"message\":\"m\",\"identifiant\":\"i\"}", IdentifiableResponseDto.class);
		assertEquals("m i", identifiable.getMessage() + " " + identifiable.getIdentifier());
		assertEquals("i", jsonb.fromJson("{\"identifiant\":\"i\"}", CreateResponseDto.class).getIdentifier());
	}

	@Test
	void entitiesTravelWithTheirAudit() {
		var json = "{\"identifiant\":\"1\",\"code\":\"C1\",\"libelle\":\"Nom\""
				+ ",\"audit\":{\"acteur\":\"jdoe\",\"action\":\"CREATION\",\"date\":\"01/01/2026\",\"fonctionnalite\":\"F\",\"session\":\"s\"}}";
		var entity = jsonb.fromJson(json, EntityDto.class);
		assertEquals("1 C1 Nom", entity.getIdentifier() + " " + entity.getCode() + " " + entity.getName());
		AuditDto audit = entity.getAudit();
		// The action and the date are read back as text equal to what the JSON held.
		assertEquals("jdoe CREATION 01/01/2026 F s", String.join(" ", audit.getWho(), audit.getWhatAsString(), audit.getWhenAsString(), audit.getFunctionality(), audit.getSession()));
		// Writing the entity gives back the exact input, so the field order and the date format
		// both round-trip.
		assertEquals(json, jsonb.toJson(entity));
	}
}
