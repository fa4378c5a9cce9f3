package app.renewal2;

/**
 * Suspension state for refreshCreditCards; value and result survive across the suspension.
 */
public final class ValueContinuation extends Ea.c_2 {
    public Object value;
    public Object result;
    public int stateBits;
    public final RenewalRepositoryImpl repository;

    public ValueContinuation(RenewalRepositoryImpl renewalRepositoryImpl, Ea.c_2 completion) {
        super(completion);
        this.repository = renewalRepositoryImpl;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return RenewalRepositoryImpl.refreshCreditCards(this.repository, this);
    }
}
