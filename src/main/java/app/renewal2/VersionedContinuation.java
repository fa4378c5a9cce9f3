package app.renewal2;

/**
 * Suspension state for loadCachedCards; resuming re-enters that function with this object.
 */
public final class VersionedContinuation extends Ea.c_2 {
    public CreditCardRepository owner;
    public Object result;
    public int stateBits;
    public final CreditCardRepository repository;

    public VersionedContinuation(CreditCardRepository creditCardRepository, Ea.c_2 completion) {
        super(completion);
        this.repository = creditCardRepository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return CreditCardRepository.loadCachedCards(this.repository, this);
    }
}
