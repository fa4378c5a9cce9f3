/*
 * Holds a single Iterable reference in a final field.
 */
package app.serial;

public final class IterableHolder {
    public final Iterable iterable;

    public IterableHolder(Iterable iterable) {
        this.iterable = iterable;
    }
}
