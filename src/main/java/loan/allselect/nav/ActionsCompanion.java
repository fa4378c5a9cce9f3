/*
 * An empty holder whose constructor ignores its one argument.
 */
package loan.allselect.nav;

/**
 * The companion object of SelectFlowCompanion; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class ActionsCompanion {
    public ActionsCompanion(Object marker) {
    }
}
