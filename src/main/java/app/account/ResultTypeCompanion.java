/*
 * Empty companion holder; its public constructor discards the argument.
 */
package app.account;

/**
 * The companion object of ResultType; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class ResultTypeCompanion {
    public ResultTypeCompanion(Object marker) {
    }
}
