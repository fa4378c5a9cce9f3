package cardauth;

import coroutineimpl.ContinuationBase;

/** Suspension state of SeamlessLogoutUseCase.logout. */
public final class SeamlessLogoutContinuation extends ContinuationBase {
    public final SeamlessLogoutUseCase useCase;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public SeamlessLogoutContinuation(SeamlessLogoutUseCase seamlessLogoutUseCase, ContinuationBase continuation) {
        super(continuation);
        this.useCase = seamlessLogoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry, so logout resumes from this state with the null
        // argument ignored.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.logout(null, this);
    }
}
