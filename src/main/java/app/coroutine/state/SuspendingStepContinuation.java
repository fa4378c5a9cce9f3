/*
 * Saves the resumed value in result, flags label, and calls RenewalDallaTecUseCase.runRenewal
 * again, passing null and this frame as its continuation.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RenewalDallaTecUseCase owner;

    public SuspendingStepContinuation(RenewalDallaTecUseCase renewalDallaTecUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = renewalDallaTecUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit, leaving the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runRenewal(null, this);
    }
}
