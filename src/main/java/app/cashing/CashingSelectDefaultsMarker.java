/*
 * Can only be constructed with an argument, which is ignored; the class carries no state or
 * behavior.
 */
package app.cashing;

/**
 * The companion object of CashingSelectCompanion; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class CashingSelectDefaultsMarker {
    public CashingSelectDefaultsMarker(Object marker) {
    }
}
