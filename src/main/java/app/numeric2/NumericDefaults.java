/*
 * Exposes a static LocalValue built from the DefaultValueFactory instance.
 */
package app.numeric2;

import io.ktor.utils.io.O_2;

import locals.LocalValue;

public abstract class NumericDefaults {
    public static final LocalValue LOCAL = O_2.G(DefaultValueFactory.INSTANCE);
}
