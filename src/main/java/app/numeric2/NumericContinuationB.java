/*
 * Suspend state for NumericDispatcher.dispatchSingle. On resume it stores the result, sets the
 * sign bit of label, and calls dispatchSingle again with a zero argument and itself as the
 * continuation.
 */
package app.numeric2;

import continuations.SuspendContinuation;

public final class NumericContinuationB extends SuspendContinuation {
    public Object result;
    public final NumericDispatcher owner;
    public int label;

    public NumericContinuationB(NumericDispatcher numericDispatcher, SuspendContinuation continuation) {
        super(continuation);
        this.owner = numericDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchSingle(0L, this);
    }
}
