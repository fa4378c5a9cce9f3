/*
 * Marker interface that adds nothing to Sized, which it extends.
 */
package app.stroke;

public interface Scalable extends Sized {
}
