/*
 * Holds no fields or methods, and its only constructor takes one object argument.
 */
package app.pup2;

/**
 * The companion object of PupHolder; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class PupCompanion {
    public PupCompanion(Object marker) {
    }
}
