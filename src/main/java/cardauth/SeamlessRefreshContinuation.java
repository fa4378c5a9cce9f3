package cardauth;

import app.cardauth.RefreshParameters;
import app.cardauth.SeamlessRefreshUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of SeamlessRefreshUseCase.execute. */
public final class SeamlessRefreshContinuation extends ContinuationImpl {
    public final SeamlessRefreshUseCase useCase;
    public SeamlessRefreshUseCase refreshUseCase;
    public RefreshParameters refreshParams;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public SeamlessRefreshContinuation(SeamlessRefreshUseCase seamlessRefreshUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = seamlessRefreshUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so refresh continues with the stored parameters.
        this.label |= Integer.MIN_VALUE;
        // Typed as execute's own continuation, so that javac picks SeamlessRefreshUseCase's execute
        // (which declares no checked exception) over ApiRequestHandler's.
        return this.useCase.execute(null, (Continuation<Unit>) (Object) this);
    }
}
