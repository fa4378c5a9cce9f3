/*
 * Saves the suspended state of CreditCardRegistrationUseCase.registerCard: a card id, brand, brand
 * name, an Iterator and an auth id stay in fields across each suspension, and invokeSuspend
 * re-enters registerCard with this object.
 */
package cardauth;

import auth.entity.CardBrand2;
import app.cardauth.CreditCardRegistrationUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/** Suspension state of CreditCardRegistrationUseCase.registerCard. */
public final class CardRegistrationContinuation extends ContinuationImpl {
    public final CreditCardRegistrationUseCase useCase;
    public CreditCardRegistrationUseCase registrationUseCase;
    public String cardId;
    public CardBrand2 cardBrand;
    public String brandName;
    public Iterator iterator;
    public String authId;
    public Object result;
    public int label;

    public CardRegistrationContinuation(CreditCardRegistrationUseCase creditCardRegistrationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = creditCardRegistrationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument goes in as null, so after a resumption registerCard has to take its
        // inputs from the fields saved here rather than from that parameter.
        return this.useCase.registerCard(null, this);
    }
}
