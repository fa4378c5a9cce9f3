/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package app.flow.collect;

public interface EventMarker {
}
