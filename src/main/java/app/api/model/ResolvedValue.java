/*
 * Wraps an already known value as a ValueHolder. isInitialized always reports true, getValue
 * returns the wrapped object, and toString prints it, giving "null" when the value is null.
 */
package app.api.model;

import java.io.Serializable;

public final class ResolvedValue implements ValueHolder, Serializable {
    public final Object value;

    public ResolvedValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
