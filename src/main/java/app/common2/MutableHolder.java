/*
 * Pairs a fixed value with a mutable flag that starts out false.
 */
package app.common2;

public final class MutableHolder {
    public final Object value;
    public boolean flag;

    public MutableHolder(final Object value) {
        this.value = value;
    }
}
