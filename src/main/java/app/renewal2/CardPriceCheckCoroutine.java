/*
 * Coroutine body that decides whether a given timestamp is newer than the campaign update time
 * stored in the local database, and returns a Boolean. invoke builds a fresh instance through
 * create with the same repository and cardId, then runs invokeSuspend. That method parses cardId
 * as a date, reads the stored campaign record and compares the two times.
 */
package app.renewal2;

import app.carddb.CampaignDb;

import app.data.cards.CardDao;

import korlibs.time.DateTime;
import korlibs.time.DateTimeTz;

import kotlinx.coroutines.CoroutineScope;

public final class CardPriceCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String cardId;

    public final CampaignRepository repository;

    public CardPriceCheckCoroutine(kotlin.coroutines.Continuation completion, CampaignRepository repository, String cardId) {
        super(2, completion);
        this.cardId = cardId;
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        CardPriceCheckCoroutine coroutine = new CardPriceCheckCoroutine(completion, this.repository, this.cardId);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardPriceCheckCoroutine)this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any work is done.
        kotlin.ResultKt.throwOnFailure(response);
        // cardId is parsed as a date here, so it must be in a format DateTime.parse accepts.
        DateTimeTz cardDate = DateTime.Companion.parse(this.cardId);
        // observeCampaignUpdateAt may give null, and that case is handled below.
        CampaignDb campaignDb = ((CardDao) repository.getCampaignDataBase()).observeCampaignUpdateAt();
        DateTimeTz campaignUpdateDate = null;
        // A stored record with a null updateAt leaves campaignUpdateDate null, which also yields
        // true below.
        if (campaignDb != null ) {
            String updateAt = campaignDb.getUpdateAt();
            if(updateAt != null){
                campaignUpdateDate = DateTime.Companion.parse(updateAt);
            }
        }

        // true when no stored timestamp exists or it is older than the given one
        if (campaignDb == null) {
            return true;
        } else {
            // compareTo below zero means the stored time is earlier than cardDate, so an equal or
            // later stored time yields false.
            return campaignUpdateDate == null || campaignUpdateDate.compareTo(cardDate) < 0;
        }
    }
}
