/*
 * Suspend state for NumericHandler.handleSingle, with fields for a saved handler and one long. On
 * resume it stores the result, sets the sign bit of label, and calls handleSingle again with zero
 * and itself.
 */
package app.numeric2;

import continuations.SuspendContinuation;

public final class NumericContinuationD extends SuspendContinuation {
    public NumericHandler saved;
    public long value;
    public Object result;
    public final NumericHandler owner;
    public int label;

    public NumericContinuationD(NumericHandler numericHandler, SuspendContinuation continuation) {
        super(continuation);
        this.owner = numericHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleSingle(0L, this);
    }
}
