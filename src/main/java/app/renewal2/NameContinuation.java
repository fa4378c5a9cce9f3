package app.renewal2;

/**
 * Suspension state for clearLocalData; cardId is kept across the suspension.
 */
public final class NameContinuation extends Ea.c_2 {
    public RenewalRepository4 owner;
    public String cardId;
    public Object result;
    public int stateBits;
    public final RenewalRepository4 repository;

    public NameContinuation(RenewalRepository4 renewalRepository4, Ea.c_2 completion) {
        super(completion);
        this.repository = renewalRepository4;

    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return RenewalRepository4.clearLocalData(this.repository, this);
    }
}
