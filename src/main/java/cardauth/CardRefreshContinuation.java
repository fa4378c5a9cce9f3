/*
 * Saves the suspended state of CreditCardRegistrationUseCase.refreshCards, including an Iterator
 * and a CreditCardEntity, so work over several cards can continue after a suspension;
 * invokeSuspend re-enters refreshCards with this object.
 */
package cardauth;

import model.CreditCardEntity;
import app.cardauth.CreditCardRegistrationUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/** Suspension state of CreditCardRegistrationUseCase.refreshCards. */
public final class CardRefreshContinuation extends ContinuationImpl {
    public final CreditCardRegistrationUseCase useCase;
    public CreditCardRegistrationUseCase registrationUseCase;
    /**
     * Holding the iterator here is what lets its position outlive a suspension; a fresh iterator
     * would begin again at the first element.
     */
    public Iterator iterator;
    public CreditCardEntity card;
    public Object result;
    public int label;

    public CardRefreshContinuation(CreditCardRegistrationUseCase creditCardRegistrationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = creditCardRegistrationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption and leaves the resume point in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refreshCards(this);
    }
}
