/*
 * Has no state or behavior, so every instance is interchangeable whatever its argument, null
 * included.
 */
package app.numeric2;

/**
 * The companion object of NumericConstants; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class NumericConstantsCompanion {
    public NumericConstantsCompanion(Object marker) {
    }
}
