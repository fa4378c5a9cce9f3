/*
 * Holds one shared default AfterExchangePoint, built once with a null argument.
 */
package app.dallatec.args;

public abstract class FeeDefaults {
    public static final AfterExchangePoint DEFAULT = new AfterExchangePoint(null);
}
