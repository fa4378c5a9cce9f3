/*
 * Coroutine body that looks up the stored renewal record for a card ID and brand. It turns the
 * record into a LoginCredential that holds the record's card ID, brand and password. invoke makes
 * a fresh copy through create with the same repository, cardId and type, then runs it.
 */
package app.renewal2;

import auth.entity.CardBrand2;
import app.card.LoginCredential;

import app.carddb.TellaDorDao;

import app.data.cards.CardDao;

import kotlinx.coroutines.CoroutineScope;

public final class ResolveCardCoroutine extends Ea.j_2 implements Ma.e_2 {

    public final TellaDorRepository repository;

    public final String cardId;

    public final CardBrand2 type;

    public ResolveCardCoroutine(TellaDorRepository repository, String cardId, CardBrand2 cardBrand, Ca.e_2 completion) {
        super(2,  completion);
        this.repository = repository;
        this.cardId = cardId;
        this.type = cardBrand;
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 completion) {
        String cardId = this.cardId;
        CardBrand2 type = this.type;
        return new ResolveCardCoroutine(repository,cardId, type, completion);
    }


    @Override
    public final Object invoke(Object object,Object completion) {
        return ( (ResolveCardCoroutine)create((CoroutineScope) object,(Ca.e_2)completion)).invokeSuspend(app.api.model.M_2.a);
    }



    @Override
    public final Object invokeSuspend(Object response) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(response);

            // The record is used without a null check, so a null result surfaces as
            // NullPointerException when its password is read.
            TellaDorDao creditCard =  ((CardDao) this.repository.tellaDorDatabase).getRenewalByCardAndBrand(this.cardId, this.type);
            String passWord = creditCard.password;
            String cardId = creditCard.cardId;
            CardBrand2 brand = creditCard.brand;
            // The card ID and brand come from the stored record, not from this coroutine's fields.
            LoginCredential credential = new LoginCredential(cardId,
                    brand,
                    passWord,
                    null,
                    8,
                    null);
            // Returned directly, since no suspension happens here.
            return credential;
    }


}
