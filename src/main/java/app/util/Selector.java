/*
 * Two abstract operations: one supplies a value, the other tests a given criteria object.
 */
package app.util;

public interface Selector{
    Object get();

    boolean test(Object criteria);
}
