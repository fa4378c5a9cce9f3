/*
 * A holder with no members whose one constructor ignores its argument, so building one has no
 * effect.
 */
package app.loan.confirm;

/**
 * The companion object of ConfirmDefaults; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class ActionsCompanion {
    public ActionsCompanion(Object marker) {
    }
}
