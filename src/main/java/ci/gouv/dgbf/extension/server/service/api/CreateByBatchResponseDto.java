/*
 * Collects the outcome of a batch creation, sorting each submitted item by its reference into
 * already existing, created or failed groups, and serializes it to JSON under the French keys held
 * in the JSON constants. Callers append entries through the add methods, which also refresh the
 * matching count, then may look an item up by reference or render a summary line for logging. The
 * three lists are unsynchronized ArrayLists shared by the add and lookup methods.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The names listed match the Java field names below, so renaming a field must be mirrored here.
 */
@JsonbPropertyOrder(value = {"totalCount","existingsCount","successesCount","failuresCount","failures","existings","successes"})
@Getter @Setter @Accessors(chain = true)
public class CreateByBatchResponseDto extends AbstractResponseDto implements Serializable {

    // No add method touches totalCount; it stays 0 unless a caller sets it, and nothing checks it
    // against the sum of the three counts.
    @JsonbProperty(value = JSON_TOTAL_COUNT)
    private int totalCount;
    @JsonbProperty(value = JSON_EXISTINGS_COUNT)
    private int existingsCount;
    @JsonbProperty(value = JSON_SUCCESSES_COUNT)
    private int successesCount;
    @JsonbProperty(value = JSON_FAILURES_COUNT)
    private int failuresCount;

    @JsonbProperty(value = JSON_EXISTINGS)
    private List<CreateByBatchResponseExistingDto> existings;

    @JsonbProperty(value = JSON_SUCCESSES)
    private List<CreateByBatchResponseSuccessDto> successes = new ArrayList<>();
    @JsonbProperty(value = JSON_FAILURES)
    private List<CreateByBatchResponseFailureDto> failures = new ArrayList<>();

    // The other two lists are created at declaration, so all three start empty and non-null and
    // the add methods can append without checks.
    public CreateByBatchResponseDto() {
        existings = new ArrayList<>();
    }

    public CreateByBatchResponseDto addExisting(String reference, String identifier) {
        CreateByBatchResponseExistingDto dto = new CreateByBatchResponseExistingDto();
        dto.setReference(reference);
        dto.setIdentifier(identifier);
        existings.add(dto);
        // The count is recomputed from the list size rather than incremented, so after two
        // addExisting calls it reads 2; replacing the list through its setter does not refresh it.
        existingsCount = existings.size();
        return this;
    }

    public CreateByBatchResponseDto addSuccess(String reference, String identifier) {
        CreateByBatchResponseSuccessDto dto = new CreateByBatchResponseSuccessDto();
        dto.setReference(reference);
        dto.setIdentifier(identifier);
        successes.add(dto);
        successesCount = successes.size();
        return this;
    }

    public CreateByBatchResponseDto addFailure(String reference, String message) {
        CreateByBatchResponseFailureDto dto = new CreateByBatchResponseFailureDto();
        dto.setReference(reference);
        dto.setMessage(message);
        failures.add(dto);
        failuresCount = failures.size();
        return this;
    }

    public CreateByBatchResponseExistingDto getExisting(String reference) {
        // Returns the first entry whose reference equals the argument, or null; duplicates are
        // possible because the add methods never check, and an entry stored with a null reference
        // makes equals throw NullPointerException.
        Optional<CreateByBatchResponseExistingDto> optional = existings.stream().filter(x -> x.getReference().equals(reference)).findFirst();
        if(optional.isEmpty())
            return null;
        return optional.get();
    }

    public CreateByBatchResponseSuccessDto getSuccess(String reference) {
        Optional<CreateByBatchResponseSuccessDto> optional = successes.stream().filter(x -> x.getReference().equals(reference)).findFirst();
        if(optional.isEmpty())
            return null;
        return optional.get();
    }

    public CreateByBatchResponseFailureDto getFailure(String reference) {
        Optional<CreateByBatchResponseFailureDto> optional = failures.stream().filter(x -> x.getReference().equals(reference)).findFirst();
        if(optional.isEmpty())
            return null;
        return optional.get();
    }

    public boolean isExisting(String reference) {
        // True when at least one existing entry has this reference, using the same matching rule
        // as getExisting.
        return !existings.stream().filter(x -> x.getReference().equals(reference)).toList().isEmpty();
    }

    public boolean isSuccess(String reference) {
        return !successes.stream().filter(x -> x.getReference().equals(reference)).toList().isEmpty();
    }

    public boolean isFailure(String reference) {
        return !failures.stream().filter(x -> x.getReference().equals(reference)).toList().isEmpty();
    }

    // totalCount is left out. For example, prefix "Comptes" with counts 2, 5 and 1 gives "Comptes
    // créé(e)(s). #Existant = 2, #Succès = 5, #Echec = 1".
    public String formatLogMessage(String prefix) {
        return String.format("%s créé(e)(s). #Existant = %s, #Succès = %s, #Echec = %s", prefix, existingsCount, successesCount, failuresCount);
    }

    // Java-side property names of this class.
    public static final String FIELD_TOTAL_COUNT = "totalCount";
    public static final String FIELD_EXISTINGS_COUNT = "existingsCount";
    public static final String FIELD_SUCCESSES_COUNT = "successesCount";
    public static final String FIELD_FAILURES_COUNT = "failuresCount";
    public static final String FIELD_EXISTINGS = "existings";
    public static final String FIELD_SUCCESSES = "successes";
    public static final String FIELD_FAILURES = "failures";


    // Keys written in the JSON output, bound through the JsonbProperty annotations above.
    public static final String JSON_TOTAL_COUNT = "total";
    public static final String JSON_EXISTINGS_COUNT = "nombreExistant";
    public static final String JSON_SUCCESSES_COUNT = "nombreSucces";
    public static final String JSON_FAILURES_COUNT = "nombreEchec";
    public static final String JSON_EXISTINGS = "existant";
    public static final String JSON_SUCCESSES = "succes";
    public static final String JSON_FAILURES = "echec";


}
