/*
 * Three outcome values, with a shared companion instance created when the enum class loads.
 */
package app.account;

public enum ResultType {
    SUCCESS, FAILURE, CANCEL;

    public static final ResultTypeCompanion Companion = new ResultTypeCompanion(null);
}
