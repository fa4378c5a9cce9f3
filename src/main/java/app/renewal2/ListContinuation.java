package app.renewal2;

import java.util.ArrayList;

/**
 * Suspension state for getCachedRenewalData; items holds the partly built list across suspension.
 */
public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RenewalRepositoryImpl owner;
    public ArrayList items;
    public Object result;
    public int stateBits;
    public final RenewalRepositoryImpl repository;

    public ListContinuation(RenewalRepositoryImpl renewalRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = renewalRepositoryImpl;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return this.repository.getCachedRenewalData(this);
    }
}
