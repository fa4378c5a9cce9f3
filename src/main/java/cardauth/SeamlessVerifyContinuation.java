package cardauth;

import coroutineimpl.ContinuationBase;

/** Suspension state of SeamlessVerifyUseCase.verify. */
public final class SeamlessVerifyContinuation extends ContinuationBase {
    public final SeamlessVerifyUseCase useCase;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public SeamlessVerifyContinuation(SeamlessVerifyUseCase seamlessVerifyUseCase, ContinuationBase continuation) {
        super(continuation);
        this.useCase = seamlessVerifyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so verify resumes at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.verify(null, this);
    }
}
