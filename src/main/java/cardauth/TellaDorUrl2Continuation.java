package cardauth;

import coroutineimpl.ContinuationBase;

/** Suspension state of TellaDorUrlUseCase2.getTellaDorUrl. */
public final class TellaDorUrl2Continuation extends ContinuationBase {
    public final TellaDorUrlUseCase2 useCase;
    public TellaDorUrlUseCase2 urlUseCase;
    public TellaDorParams params;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public TellaDorUrl2Continuation(TellaDorUrlUseCase2 tellaDorUrlUseCase2, ContinuationBase continuation) {
        super(continuation);
        this.useCase = tellaDorUrlUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry; the saved params replace the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getTellaDorUrl(null, this);
    }
}
