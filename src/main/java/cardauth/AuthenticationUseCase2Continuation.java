package cardauth;

import app.repository.CachedAuthState;
import app.card.TellaDorOk;
import app.cardauth.AuthenticationUseCase2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of AuthenticationUseCase2.execute. */
public final class AuthenticationUseCase2Continuation extends ContinuationImpl {
    public final AuthenticationUseCase2 useCase;
    public String cardId;
    public Object value;
    public Object params;
    public CachedAuthState loginResult;
    public Object result;
    /**
     * Suspension point reached; the top bit is set while resuming.
     */
    public int label;

    public AuthenticationUseCase2Continuation(AuthenticationUseCase2 authenticationUseCase2, Continuation continuation) {
        super(continuation);
        this.useCase = authenticationUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry; authenticate restores cardId, params and loginResult
        // from here.
        this.label |= Integer.MIN_VALUE;
        // Typed as execute's own continuation, so that javac picks AuthenticationUseCase2's execute
        // (which declares no checked exception) over ApiRequestHandler's.
        return this.useCase.execute(null, (Continuation<TellaDorOk>) (Object) this);
    }
}
