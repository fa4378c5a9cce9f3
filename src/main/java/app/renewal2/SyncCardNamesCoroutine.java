package app.renewal2;

import app.carddb.RecommendDatabase;
import app.carddb.RecommendDB;

import app.data.cards.CardDao;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import renewal.ServiceCategory;

/**
 * For each code, refreshes an existing recommendation row for the card or inserts a new one.
 */
public final class SyncCardNamesCoroutine extends Ea.j_2 implements Ma.e_2 {
    public final String cardId;
    public final RenewalRepositoryImpl repository;
    public final ServiceCategory names;

    public SyncCardNamesCoroutine(ServiceCategory names, RenewalRepositoryImpl repository, String cardId, Ca.e_2 completion) {
        super(2,  completion);
        this.names = names;
        this.repository = repository;
        this.cardId = cardId;
    }


    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 completion) {
       RenewalRepositoryImpl repository = this.repository;
       String cardId = this.cardId;
       SyncCardNamesCoroutine coroutine = new SyncCardNamesCoroutine(this.names, repository, cardId, completion);
       return coroutine;

    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ( (SyncCardNamesCoroutine)create((CoroutineScope) scope,(Ca.e_2)completion)).invokeSuspend(app.api.model.M_2.a);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(obj);



        // The cast assumes codes is a List of String; an empty list writes nothing.
        Iterator iterator = ((List<String>) this.names.codes).iterator();

        // refresh existing recommendations, store new ones
        while(iterator.hasNext()) {
            String code = (String)iterator.next();
            RecommendDatabase recommendDatabase = this.repository.recommendDataBase;
            // Lookup and write are separate calls, so two concurrent runs can both see no row and
            // both insert.
            RecommendDB recommend = ((CardDao)recommendDatabase).findRecommend(this.cardId, code);
            recommendDatabase = this.repository.recommendDataBase;
            String cardId = this.cardId;
            // The existing row is only touched; its contents are not changed.
            if (recommend != null) {

                ((CardDao)recommendDatabase).touchRecommend(this.cardId, code);

            } else {

                ((CardDao)recommendDatabase).saveRecommend(cardId, code);
            }
        }

        return app.api.model.M_2.a;

    }
}
