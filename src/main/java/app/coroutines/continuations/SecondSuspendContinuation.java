/*
 * Carries the suspended state of BaasFillInSetFactory.emit. result keeps the outcome delivered on
 * resumption, and label keeps the step to continue from.
 */
package app.coroutines.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaasFillInSetFactory owner;

    public SecondSuspendContinuation(BaasFillInSetFactory baasFillInSetFactory, Continuation completion) {
        super(completion);
        this.owner = baasFillInSetFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, leaving the stored step intact, before emit is re-entered with
        // a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
