/*
 * Suspension state for refreshCreditCards. The value field keeps data across a suspension, and
 * invokeSuspend re-enters that method with this continuation.
 */
package app.renewal2;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public Object result;
    public int stateBits;
    public final RenewalRepositoryImpl repository;

    public ValueContinuation(RenewalRepositoryImpl renewalRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = renewalRepositoryImpl;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Re-entry passes only this continuation, with result and stateBits set.
        return this.repository.refreshCreditCards(this);
    }
}
