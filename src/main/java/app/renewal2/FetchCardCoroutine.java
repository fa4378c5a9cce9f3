/*
 * Coroutine body that asks the repository's AesEncryptionManagerImpl for plain data under cardId,
 * always with brand CardBrand2.MUFG, and returns whatever it gives.
 */
package app.renewal2;

import auth.entity.CardBrand2;

import app.crypto.AesEncryptionManagerImpl;

import kotlinx.coroutines.CoroutineScope;

public final class FetchCardCoroutine extends Ea.j_2 implements Ma.e_2 {
    public final TellaDorRepository repository;

    public final String cardId;
    /**
     * completion receives the result, and arity 2 matches invoke's scope and continuation
     * arguments.
     */
    public FetchCardCoroutine(TellaDorRepository loginCredential, String cardId, Ca.e_2 completion) {
        super(2,  completion);


        this.repository = loginCredential;
        this.cardId = cardId;
    }

    @Override
    public final Ca.e_2 create(Object value,Ca.e_2 completion) {
        FetchCardCoroutine coroutine = new FetchCardCoroutine(repository,cardId,completion);
        return coroutine;
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create, so running state is never shared
        // between launches.
        return ((FetchCardCoroutine)create((CoroutineScope) scope, (Ca.e_2)completion)).invokeSuspend(app.api.model.M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object accountNumberEntered) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;

            p5.p_2.D(accountNumberEntered);


         // The cast expects the manager to be AesEncryptionManagerImpl; any other type fails with
         // ClassCastException.
         Object plainData =  ((AesEncryptionManagerImpl) this.repository.aesEncryptionManager).loadPlainData(cardId, CardBrand2.MUFG);

            return plainData;

    }


}
