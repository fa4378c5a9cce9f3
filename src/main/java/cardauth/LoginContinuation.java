/*
 * Saves the suspended state of LoginUseCase.login: cardId, params, value and a LoginData result
 * survive the suspension in fields, and invokeSuspend hands this object back to login.
 */
package cardauth;

import app.cardauth.LoginUseCase;
import app.repository.LoginData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of LoginUseCase.login. */
public final class LoginContinuation extends ContinuationImpl {
    public final LoginUseCase useCase;

    public String cardId;
    public Object value;
    public Object params;
    public LoginData loginResult;
    public Object result;
    public int label;

    public LoginContinuation(LoginUseCase loginUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; the low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.login(null, this);
    }
}
