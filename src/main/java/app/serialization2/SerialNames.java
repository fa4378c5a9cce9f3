/*
 * Annotation kept at run time that carries an array of names, readable through reflection.
 */
package app.serialization2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialNames {
    String[] names();
}
