/*
 * Saves the suspended state of CreditCardRegistrationUseCase.execute; on resumption invokeSuspend
 * records the delivered result and re-enters execute with this object, whose label carries the
 * resume point.
 */
package cardauth;

import app.cardauth.CreditCardRegistrationUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of CreditCardRegistrationUseCase.execute. */
public final class CardLoadContinuation extends ContinuationImpl {
    public final CreditCardRegistrationUseCase useCase;
    public CreditCardRegistrationUseCase registrationUseCase;
    public Object result;
    public int label;

    public CardLoadContinuation(CreditCardRegistrationUseCase creditCardRegistrationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = creditCardRegistrationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks this object as resumed without losing the resume point held
        // in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
