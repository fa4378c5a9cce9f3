package cardauth;

import app.cardauth.SeamlessVerifyUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of SeamlessVerifyUseCase.execute. */
public final class SeamlessVerifyContinuation extends ContinuationImpl {
    public final SeamlessVerifyUseCase useCase;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public SeamlessVerifyContinuation(SeamlessVerifyUseCase seamlessVerifyUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = seamlessVerifyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so verify resumes at the saved label.
        this.label |= Integer.MIN_VALUE;
        // Typed as execute's own continuation, so that javac picks SeamlessVerifyUseCase's execute
        // (which declares no checked exception) over ApiRequestHandler's.
        return this.useCase.execute(null, (Continuation<Boolean>) (Object) this);
    }
}
