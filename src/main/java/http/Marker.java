/*
 * Two stateless instances that differ only by identity, so they must be compared with ==.
 */
package http;

public final class Marker {
    public static final Marker FIRST = new Marker();
    public static final Marker SECOND = new Marker();
}
