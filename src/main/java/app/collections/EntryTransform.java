/*
 * Single-method callback that maps a Key to a result object of any type.
 */
package app.collections;

public interface EntryTransform {
    Object transform(Key key);
}
