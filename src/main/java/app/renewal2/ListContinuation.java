package app.renewal2;

import java.util.ArrayList;

/**
 * Suspension state for loadCachedRenewalData; items holds the partly built list across suspension.
 */
public final class ListContinuation extends Ea.c_2 {
    public RenewalRepositoryImpl owner;
    public ArrayList items;
    public Object result;
    public int stateBits;
    public final RenewalRepositoryImpl repository;

    public ListContinuation(RenewalRepositoryImpl renewalRepositoryImpl, Ea.c_2 completion) {
        super(completion);
        this.repository = renewalRepositoryImpl;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return this.repository.loadCachedRenewalData(this);
    }
}
