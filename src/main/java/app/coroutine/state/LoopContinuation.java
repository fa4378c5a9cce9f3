/*
 * Continuation frame for ForcedRenewalUseCase.runForcedRenewal: on resume it records the result
 * and calls runForcedRenewal again with a null first argument and itself as the continuation.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForcedRenewalUseCase owner;

    public LoopContinuation(ForcedRenewalUseCase forcedRenewalUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = forcedRenewalUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in MIN_VALUE sets the top bit only.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runForcedRenewal(null, this);
    }
}
