package app.renewal2;

import app.carddb.RecommendDatabase;
import app.carddb.RecommendDB;

import app.data.cards.CardDao;

import kotlinx.coroutines.CoroutineScope;

/**
 * Single-name version of the card-names sync: touches an existing recommendation or saves a new
 * one.
 */
public final class ToggleCardCoroutine extends Ea.j_2 implements Ma.e_2 {

    public final String cardId;

    public final String name;

    public final RenewalRepositoryImpl repository;

    public ToggleCardCoroutine(RenewalRepositoryImpl repository, String cardId, String name, Ca.e_2 completion) {
        super(2,  completion);
        this.repository = repository;
        this.cardId = cardId;
        this.name = name;
    }


    @Override
    public final Object invoke(Object object, Object completion) {
       return ( (ToggleCardCoroutine)create((CoroutineScope) object,(Ca.e_2)completion)).invokeSuspend( app.api.model.M_2.a);
    }

    @Override
    public final Ca.e_2 create(Object paramObject, Ca.e_2 completion) {

        return new ToggleCardCoroutine(this.repository, this.cardId, this.name, completion);
    }



    @Override
    public final Object invokeSuspend(Object response) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(response);



        // Check then write is not atomic; a concurrent run may insert between the two calls.
        RecommendDB recommend = ((CardDao) this.repository.recommendDataBase).findRecommend(this.cardId, this.name);
        RecommendDatabase recommendDatabase = this.repository.recommendDataBase;
        String cardId = this.cardId;
         if (recommend != null) {
            ((CardDao) recommendDatabase).touchRecommend(this.cardId, this.name);


         } else {
            ((CardDao) recommendDatabase).saveRecommend(cardId, this.name);


        }

        return app.api.model.M_2.a;
    }


}
