/*
 * Continuation frame that stores the resumed value in result, sets the top bit of label, and calls
 * action.process again with a null first argument and itself.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CardBrandAction action;

    public DelegatingContinuation(CardBrandAction cardBrandAction, ContinuationImpl continuation) {
        super(continuation);
        this.action = cardBrandAction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.action.process(null, this);
    }
}
