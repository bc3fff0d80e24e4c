package ci.gouv.dgbf.extension.server.service.api.entity;

/**
 * Interface for classes that want to be json audited when transmitted
 */
public interface AuditableDto {

    AuditDto getAudit();

    /**
     * Returns AuditableDto so that implementations with chained setters can return their own type.
     */
    AuditableDto setAudit(AuditDto audit);
}
