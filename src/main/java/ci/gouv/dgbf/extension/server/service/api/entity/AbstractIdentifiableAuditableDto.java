package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Abstract class for classes that want to be json identifiable and audited when transmitted
 */
@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableAuditableDto extends AbstractIdentifiableDto implements AuditableDto,Serializable {

    /**
     * Declared here rather than inherited, since the identifiable hierarchy has no audit field;
     * the chained setter satisfies AuditableDto.setAudit through a covariant return.
     */
    @JsonbProperty(value = JSON_AUDIT)
    private AuditDto audit;

    public static final String FIELD_AUDIT = "audit";

    public static final String JSON_AUDIT = "audit";


}
