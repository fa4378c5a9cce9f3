/*
 * Instances carry no state; the constructor body is empty, so the argument has no effect.
 */
package app.dallatec.args;

/**
 * The companion object of FeeDefaults; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class AfterExchangePoint {
    public AfterExchangePoint(Object marker) {
    }
}
