package cardauth;

import coroutineimpl.ContinuationBase;

/** Suspension state of TellaDorUrlUseCase.buildUrl. */
public final class TellaDorUrlContinuation extends ContinuationBase {
    public final TellaDorUrlUseCase useCase;

    public TellaDorUrlUseCase urlUseCase;
    public TellaDorUrlParameters params;
    public String cardId;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public TellaDorUrlContinuation(TellaDorUrlUseCase tellaDorUrlUseCase, ContinuationBase continuation) {
        super(continuation);
        this.useCase = tellaDorUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry; buildUrl ignores the null argument and reads the saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.buildUrl(null, this);
    }
}
