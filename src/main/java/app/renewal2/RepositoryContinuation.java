package app.renewal2;

/**
 * Suspension state for fetchCreditCardSummaries; resuming re-enters it with this object.
 */
public final class RepositoryContinuation extends Ea.c_2 {
    public Object owner;
    public Object result;
    public int stateBits;
    public final CreditCardRepository repository;

    public RepositoryContinuation(CreditCardRepository creditCardRepository, Ea.c_2 completion) {
        super(completion);
        this.repository = creditCardRepository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return CreditCardRepository.fetchCreditCardSummaries(this.repository, this);
    }
}
