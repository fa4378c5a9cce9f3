/*
 * Coroutine body that handles one card and name. It calls touchRecommend when a recommendation row
 * already exists and saveRecommend when none does, then returns Unit. invoke builds a fresh
 * instance through create with the same repository, cardId and name, then runs it at once.
 */
package app.renewal2;

import app.carddb.RecommendDatabase;
import app.carddb.RecommendDB;

import app.data.cards.CardDao;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleCardCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String cardId;

    public final String name;

    public final RenewalRepositoryImpl repository;

    public ToggleCardCoroutine(RenewalRepositoryImpl repository, String cardId, String name, kotlin.coroutines.Continuation completion) {
        super(2,  completion);
        this.repository = repository;
        this.cardId = cardId;
        this.name = name;
    }


    @Override
    public final Object invoke(Object object, Object completion) {
       return ( (ToggleCardCoroutine)create((CoroutineScope) object,(kotlin.coroutines.Continuation)completion)).invokeSuspend( kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object paramObject, kotlin.coroutines.Continuation completion) {

        return new ToggleCardCoroutine(this.repository, this.cardId, this.name, completion);
    }



    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resume value before any work is done.
            kotlin.ResultKt.throwOnFailure(response);



        // The lookup comes before the write, so running this twice with the same name saves on the
        // first run and touches on the second.
        RecommendDB recommend = ((CardDao) this.repository.getRecommendDataBase()).findRecommend(this.cardId, this.name);
        RecommendDatabase recommendDatabase = this.repository.getRecommendDataBase();
        String cardId = this.cardId;
         // A null result means there is no row for this cardId and name pair.
         if (recommend != null) {
            ((CardDao) recommendDatabase).touchRecommend(this.cardId, this.name);


         } else {
            ((CardDao) recommendDatabase).saveRecommend(cardId, this.name);


        }

        // Unit is returned directly, since nothing suspends.
        return kotlin.Unit.INSTANCE;
    }


}
