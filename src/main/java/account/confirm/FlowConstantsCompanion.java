/*
 * Empty companion holder with a public constructor that ignores its argument.
 */
package account.confirm;

/**
 * The companion object of FlowConstants; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class FlowConstantsCompanion {
    public FlowConstantsCompanion(Object marker) {
    }
}
