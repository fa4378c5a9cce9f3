package v1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation carrying a name.
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ArgName {
    /**
     * Runtime retention keeps this value readable through reflection.
     */
    String value();
}
