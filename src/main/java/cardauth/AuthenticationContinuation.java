/*
 * Saves the suspended state of AuthenticationUseCase.authenticate: label holds the resume point,
 * value and authParameters keep values across the suspension, and invokeSuspend passes this same
 * object back into authenticate.
 */
package cardauth;

import app.cardauth.AuthParameters;
import app.cardauth.AuthenticationUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of AuthenticationUseCase.authenticate. */
public final class AuthenticationContinuation extends ContinuationImpl {
    public final AuthenticationUseCase useCase;

    public Object value;
    public AuthParameters authParameters;
    public Object result;
    public int label;

    public AuthenticationContinuation(AuthenticationUseCase authenticationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = authenticationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption while the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.authenticate(null, this);
    }
}
