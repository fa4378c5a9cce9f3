/*
 * Suspend state for NumericHandler.handlePair, with fields for a saved handler and two longs. On
 * resume it stores the result, sets the sign bit of label, and calls handlePair again with zero
 * arguments and itself.
 */
package app.numeric2;

import continuations.SuspendContinuation;

public final class NumericContinuationC extends SuspendContinuation {
    public NumericHandler saved;
    public long first;
    public long second;
    public Object result;
    public final NumericHandler owner;
    public int label;

    public NumericContinuationC(NumericHandler numericHandler, SuspendContinuation continuation) {
        super(continuation);
        this.owner = numericHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePair(0L, 0L, this);
    }
}
