package cardauth;

import app.cardauth.TellaDorUrlParameters;
import app.cardauth.TellaDorUrlUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of TellaDorUrlUseCase.execute. */
public final class TellaDorUrlContinuation extends ContinuationImpl {
    public final TellaDorUrlUseCase useCase;

    public TellaDorUrlUseCase urlUseCase;
    public TellaDorUrlParameters params;
    public String cardId;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public TellaDorUrlContinuation(TellaDorUrlUseCase tellaDorUrlUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = tellaDorUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry; buildUrl ignores the null argument and reads the saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        // Typed as execute's own continuation, so that javac picks TellaDorUrlUseCase's execute
        // (which declares no checked exception) over ApiRequestHandler's.
        return this.useCase.execute(null, (Continuation<String>) (Object) this);
    }
}
