/*
 * Continuation for RenewBorrowingUseCase.executeRenewal that records the resumed result and then
 * re-enters that method, passing itself.
 */
package vc;

import app.renewal.usecase2.RenewBorrowingUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteRenewalContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final RenewBorrowingUseCase useCase;

    public ExecuteRenewalContinuation(RenewBorrowingUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's convention for marking a resumed state-machine
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeRenewal(null, this);
    }
}
