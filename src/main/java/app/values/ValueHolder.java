/*
 * Its constructor takes a value source and a callback but stores neither.
 */
package app.values;

import coil.request.k_2;

public final class ValueHolder {
    public ValueHolder(final ValueSource valueSource, final k_2 onClose) {
    }
}
