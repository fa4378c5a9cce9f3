/*
 * Suspension state for loadCachedCards on RenewalRepositoryImpl. The owner field keeps a value
 * across a suspension, and invokeSuspend re-enters that method with this continuation.
 */
package app.renewal2;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RenewalRepositoryImpl owner;
    public Object result;
    public int stateBits;
    public final RenewalRepositoryImpl repository;

    public ResultContinuation(RenewalRepositoryImpl cardCampaignRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = cardCampaignRepository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Re-entry passes only this continuation, with result and stateBits set.
        return this.repository.loadCachedCards(this);
    }
}
