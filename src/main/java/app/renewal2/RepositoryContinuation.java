/*
 * Suspension state for fetchCreditCardSummaries. The owner field keeps a value across a
 * suspension, and invokeSuspend re-enters that method with this continuation.
 */
package app.renewal2;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object owner;
    public Object result;
    public int stateBits;
    public final CreditCardRepository repository;

    public RepositoryContinuation(CreditCardRepository creditCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = creditCardRepository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Re-entry passes only this continuation, with result and stateBits set.
        return this.repository.fetchCreditCardSummaries(this);
    }
}
