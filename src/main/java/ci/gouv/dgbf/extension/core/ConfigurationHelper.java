package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * A helper that reads configuration values through MicroProfile Config.
 */
@ApplicationScoped
public class ConfigurationHelper implements Serializable {

	/**
	 * When the property is absent and the default is null, a non-nullable read falls back to
	 * getValue, which throws NoSuchElementException naming the property.
	 */
	public <T> T getValue(Class<T> klass, String name, T defaultValue, Boolean nullable) {
		var config = ConfigProvider.getConfig();
		var value = config.getOptionalValue(name, klass).orElse(defaultValue);
		// Une valeur nulle n'est acceptée que si elle est permise
		if(value == null && !Boolean.TRUE.equals(nullable))
			return config.getValue(name, klass);
		return value;
	}

	/**
	 * Nulls are refused here, so an absent property with a null default throws.
	 */
	public <T> T getValue(Class<T> klass, String name, T defaultValue) {
		return getValue(klass, name, defaultValue, Boolean.FALSE);
	}
}
