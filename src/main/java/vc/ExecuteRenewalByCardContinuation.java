/*
 * Continuation that resumes RenewBorrowingByCardUseCase.executeRenewalByCard after a suspension.
 * On resume it stores the result and calls back into the use case, passing itself.
 */
package vc;

import app.renewal.usecase2.RenewBorrowingByCardUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteRenewalByCardContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final RenewBorrowingByCardUseCase useCase;

    public ExecuteRenewalByCardContinuation(RenewBorrowingByCardUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin's suspend-function state machines, the set sign bit marks this continuation as
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeRenewalByCard(null, this);
    }
}
