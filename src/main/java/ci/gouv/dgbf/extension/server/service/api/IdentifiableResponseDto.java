/*
 * Concrete identifiable response whose two overrides only narrow the return type of chained
 * setters, so a chain keeps this class; each cast relies on the base setter returning this.
 */
package ci.gouv.dgbf.extension.server.service.api;

import java.io.Serializable;

public class IdentifiableResponseDto extends AbstractIdentifiableResponseDto implements Serializable {

    @Override
    public IdentifiableResponseDto setMessage(String message) {
        return (IdentifiableResponseDto) super.setMessage(message);
    }

    @Override
    public IdentifiableResponseDto setIdentifier(String identifier) {
        return (IdentifiableResponseDto) super.setIdentifier(identifier);
    }

}
