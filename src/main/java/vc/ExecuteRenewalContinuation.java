package vc;

import continuations.Continuation2;

public final class ExecuteRenewalContinuation extends Continuation2 {

    public int label;
    public Object result;
    public final RenewBorrowingUseCase useCase;

    public ExecuteRenewalContinuation(RenewBorrowingUseCase useCase, Continuation2 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low 31 bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters executeRenewal with this object so it can pick up the stored result.
        return this.useCase.executeRenewal(null, this);
    }
}
