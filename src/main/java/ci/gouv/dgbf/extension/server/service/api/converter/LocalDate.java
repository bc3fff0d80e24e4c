/*
 * Runtime-visible field annotation giving a date pattern, by default day/month/four-digit year,
 * for code that reads it through reflection.
 */
package ci.gouv.dgbf.extension.server.service.api.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface LocalDate {

    public static final String PATTERN = "dd/MM/yyyy";

    /**
     * The pattern of the date
     */
    String pattern() default PATTERN;

}
