/*
 * Marker class whose only constructor accepts any object, null included, and stores nothing.
 */
package app.gift;

/**
 * The companion object of Companion2; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class DefaultArgsMarker {
    public DefaultArgsMarker(Object marker) {
    }
}
