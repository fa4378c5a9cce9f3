package cardauth;

import app.cardauth.SeamlessLogoutUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of SeamlessLogoutUseCase.execute. */
public final class SeamlessLogoutContinuation extends ContinuationImpl {
    public final SeamlessLogoutUseCase useCase;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public SeamlessLogoutContinuation(SeamlessLogoutUseCase seamlessLogoutUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = seamlessLogoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so logout resumes from this state with the null
        // argument ignored.
        this.label |= Integer.MIN_VALUE;
        // Typed as execute's own continuation, so that javac picks SeamlessLogoutUseCase's execute
        // (which declares no checked exception) over ApiRequestHandler's.
        return this.useCase.execute(null, (Continuation<Unit>) (Object) this);
    }
}
