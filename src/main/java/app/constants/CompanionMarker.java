/*
 * Holds no state; instances differ only by identity, and the constructor's argument is discarded.
 */
package app.constants;

/**
 * The companion object of Defaults; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class CompanionMarker {
    public CompanionMarker(Object marker) {
    }
}
