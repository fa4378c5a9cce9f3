/*
 * Suspension state for clearLocalData. The owner and cardId fields keep values across a
 * suspension, and invokeSuspend re-enters clearLocalData with this continuation.
 */
package app.renewal2;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RenewalRepository4 owner;
    public String cardId;
    public Object result;
    public int stateBits;
    public final RenewalRepository4 repository;

    public NameContinuation(RenewalRepository4 renewalRepository4, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = renewalRepository4;

    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Re-entry passes only this continuation, with result and stateBits set.
        return this.repository.clearLocalData(this);
    }
}
