package cardauth;

import coroutineimpl.ContinuationBase;

/** Suspension state of SeamlessRefreshUseCase.refresh. */
public final class SeamlessRefreshContinuation extends ContinuationBase {
    public final SeamlessRefreshUseCase useCase;
    public SeamlessRefreshUseCase refreshUseCase;
    public RefreshParameters refreshParams;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public SeamlessRefreshContinuation(SeamlessRefreshUseCase seamlessRefreshUseCase, ContinuationBase continuation) {
        super(continuation);
        this.useCase = seamlessRefreshUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so refresh continues with the stored parameters.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refresh(null, this);
    }
}
