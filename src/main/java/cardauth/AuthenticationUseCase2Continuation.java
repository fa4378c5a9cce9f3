package cardauth;

import carddata.SeamlessLoginResult;
import coroutineimpl.ContinuationBase;

/** Suspension state of AuthenticationUseCase2.authenticate. */
public final class AuthenticationUseCase2Continuation extends ContinuationBase {
    public final AuthenticationUseCase2 useCase;
    public String cardId;
    public Object value;
    public Object params;
    public SeamlessLoginResult loginResult;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public AuthenticationUseCase2Continuation(AuthenticationUseCase2 authenticationUseCase2, ContinuationBase continuation) {
        super(continuation);
        this.useCase = authenticationUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry; authenticate restores cardId, params and loginResult
        // from here.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.authenticate(null, this);
    }
}
