package app.renewal2;

import app.carddb.CampaignDb;

import app.data.cards.CardDao;

import app.datetime.DateFormatter;
import app.date.LocalDateValue1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports whether stored campaign data is older than the date parsed from the given string.
 */
public final class CardPriceCheckCoroutine extends Ea.j_2 implements Ma.e_2 {

    public final String cardId;

    public final CampaignRepository repository;

    public CardPriceCheckCoroutine(Ca.e_2 completion, CampaignRepository repository, String cardId) {
        super(2, completion);
        this.cardId = cardId;
        this.repository = repository;
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 completion) {
        CardPriceCheckCoroutine coroutine = new CardPriceCheckCoroutine(completion, this.repository, this.cardId);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardPriceCheckCoroutine)this.create((CoroutineScope) scope, (Ca.e_2)completion)).invokeSuspend(app.api.model.M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
        p5.p_2.D(response);
        // cardId is parsed as a date here, so it must be in a format DateFormatter accepts.
        LocalDateValue1 cardDate = DateFormatter.parse(this.cardId);
        CampaignDb campaignDb = ((CardDao) repository.campaignDatabase).getCampaignUpdateAt();
        LocalDateValue1 campaignUpdateDate = null;
        // A row without an updateAt counts as stale, the same as no row at all.
        if (campaignDb != null ) {
            String updateAt = campaignDb.updateAt;
            if(updateAt != null){
                campaignUpdateDate = DateFormatter.parse(updateAt);
            }
        }

        // true when no stored timestamp exists or it is older than the given one
        if (campaignDb == null) {
            return true;
        } else {
            // Strictly older only: equal dates return false. Example: stored 10.0 vs given 12.0
            // gives true.
            return campaignUpdateDate == null || Double.compare(campaignUpdateDate.value, cardDate.value) < 0;
        }
    }
}
