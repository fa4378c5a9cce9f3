/*
 * Carries the suspended state of DisplayContent2.emit. result keeps the outcome delivered on
 * resumption, and label keeps the step to continue from.
 */
package app.coroutines.continuations;

import app.flow4.DisplayContent2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DisplayContent2 owner;

    public FifthSuspendContinuation(DisplayContent2 displayContent2, Continuation completion) {
        super(completion);
        this.owner = displayContent2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the saved step in the low bits survives. emit is then
        // re-entered with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
