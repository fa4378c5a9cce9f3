/*
 * Suspend state for NumericDispatcher.dispatchPair. On resume it stores the result, sets the sign
 * bit of label, and calls dispatchPair again with zero arguments and itself as the continuation.
 */
package app.numeric2;

import continuations.SuspendContinuation;

public final class NumericContinuationA extends SuspendContinuation {
    public Object result;
    public final NumericDispatcher owner;
    public int label;

    public NumericContinuationA(NumericDispatcher numericDispatcher, SuspendContinuation continuation) {
        super(continuation);
        this.owner = numericDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchPair(0L, 0L, this);
    }
}
