/*
 * Every NoneValue equals every other, and all share one hash code.
 */
package app.values;

public final class NoneValue implements NoneValueHolder {
    @Override
    public final boolean equals(final Object other) {
        return other instanceof NoneValue;
    }

    @Override
    public final int hashCode() {
        return NoneValue.class.hashCode();
    }
}
