/*
 * Suspension state for loadCachedCards on CreditCardRepository. The owner field keeps a value
 * across a suspension, and invokeSuspend re-enters that method with this continuation.
 */
package app.renewal2;

public final class VersionedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CreditCardRepository owner;
    public Object result;
    public int stateBits;
    public final CreditCardRepository repository;

    public VersionedContinuation(CreditCardRepository creditCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = creditCardRepository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Re-entry passes only this continuation, with result and stateBits set.
        return this.repository.loadCachedCards(this);
    }
}
