/*
 * Coroutine body that walks the codes list of a ServiceCategory. For each code it calls
 * touchRecommend when a recommendation row for the card already exists, and saveRecommend when
 * none does. invoke builds a fresh copy through create with the same names, repository and cardId,
 * then runs invokeSuspend, which returns Unit.
 */
package app.renewal2;

import app.carddb.RecommendDatabase;
import app.carddb.RecommendDB;

import app.data.cards.CardDao;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import renewal.ServiceCategory;

public final class SyncCardNamesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String cardId;
    public final RenewalRepositoryImpl repository;
    public final ServiceCategory names;

    public SyncCardNamesCoroutine(ServiceCategory names, RenewalRepositoryImpl repository, String cardId, kotlin.coroutines.Continuation completion) {
        super(2,  completion);
        this.names = names;
        this.repository = repository;
        this.cardId = cardId;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
       RenewalRepositoryImpl repository = this.repository;
       String cardId = this.cardId;
       SyncCardNamesCoroutine coroutine = new SyncCardNamesCoroutine(this.names, repository, cardId, completion);
       return coroutine;

    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ( (SyncCardNamesCoroutine)create((CoroutineScope) scope,(kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resume value before any work is done.
            kotlin.ResultKt.throwOnFailure(obj);



        // codes is cast to List<String>; with an empty list the loop is skipped and Unit is
        // returned at once.
        Iterator iterator = ((List<String>) this.names.codes).iterator();

        // refresh existing recommendations, store new ones
        while(iterator.hasNext()) {
            // Each element is cast to String, so a non-String element throws ClassCastException.
            String code = (String)iterator.next();
            // Each code costs one lookup plus one write, with no batching.
            RecommendDatabase recommendDatabase = this.repository.getRecommendDataBase();
            RecommendDB recommend = ((CardDao)recommendDatabase).findRecommend(this.cardId, code);
            // The database is fetched again for the write, and that second instance is the one
            // used below.
            recommendDatabase = this.repository.getRecommendDataBase();
            String cardId = this.cardId;
            // A code that appears twice finds the row saved on its first pass, so the second pass
            // takes the touch branch.
            if (recommend != null) {

                ((CardDao)recommendDatabase).touchRecommend(this.cardId, code);

            } else {

                ((CardDao)recommendDatabase).saveRecommend(cardId, code);
            }
        }

        return kotlin.Unit.INSTANCE;

    }
}
