/*
 * Handles each event from the exchanged-detail view model on the fragment: invoke builds a fresh
 * copy through create, storing the event in it, then runs invokeSuspend. A gift-use click opens
 * the event's URL through the fragment's repository, a detail-load or logout failure passes its
 * error entity to the fragment's observeState, and an Initial event dismisses through the view
 * model's navigator. The body never suspends and returns Unit in every case.
 */
package app.giftdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.common2.AuthRepository;
import mirerex.exchangedetail.ClickUseGiftButton;
import mirerex.exchangedetail.ExchangedDetailEvent;
import mirerex.exchangedetail.ExchangedDetailViewModel;
import mirerex.exchangedetail.GetExchangedDetailFailed;
import mirerex.exchangedetail.Initial;
import mirerex.exchangedetail.LogoutFailed;
import kotlin.jvm.functions.Function2;
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragment;
import kotlin.Unit;
import navigation.GiftDetailDismisser;

public final class GiftDetailEventCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create on each new copy; invokeSuspend reads it back as the event to handle.
     */
    public Object event;
    public final MireRexExchangedDetailFragment fragment;
    public final ExchangedDetailViewModel viewModel;

    public GiftDetailEventCollectorCoroutine(MireRexExchangedDetailFragment mireRexExchangedDetailFragment, ExchangedDetailViewModel exchangedDetailViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = mireRexExchangedDetailFragment;
        this.viewModel = exchangedDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Each call gets a new instance, so the event stored on one run is never seen by another.
        GiftDetailEventCollectorCoroutine giftDetailEventCollectorCoroutine = new GiftDetailEventCollectorCoroutine(this.fragment, this.viewModel, continuation2);
        giftDetailEventCollectorCoroutine.event = value;
        return giftDetailEventCollectorCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if the collected value is not an
        // ExchangedDetailEvent.
        GiftDetailEventCollectorCoroutine giftDetailEventCollectorCoroutine = (GiftDetailEventCollectorCoroutine) create((ExchangedDetailEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        giftDetailEventCollectorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any event is handled.
        ResultKt.throwOnFailure(result);
        ExchangedDetailEvent exchangedDetailEvent = (ExchangedDetailEvent) this.event;
        boolean isUseGiftClick = exchangedDetailEvent instanceof ClickUseGiftButton;
        MireRexExchangedDetailFragment mireRexExchangedDetailFragment = this.fragment;
        // A click carries the URL to open; the repository is cast to AuthRepository, so a
        // repository of another type fails here.
        if (isUseGiftClick) {
            ((AuthRepository) mireRexExchangedDetailFragment.getExchangeRepository()).openUrl(mireRexExchangedDetailFragment, ((ClickUseGiftButton) exchangedDetailEvent).getUrl());
        } else if (exchangedDetailEvent instanceof GetExchangedDetailFailed) {
            // Detail-load failures and logout failures take the same route, each passing only its
            // error entity.
            MireRexExchangedDetailFragment.observeState(mireRexExchangedDetailFragment, ((GetExchangedDetailFailed) exchangedDetailEvent).getErrorEntity());
        } else if (exchangedDetailEvent instanceof LogoutFailed) {
            MireRexExchangedDetailFragment.observeState(mireRexExchangedDetailFragment, ((LogoutFailed) exchangedDetailEvent).getErrorEntity());
        } else if (exchangedDetailEvent instanceof Initial) {
            ((GiftDetailDismisser) this.viewModel.getNavigator()).dismiss();
        }
        // An event matching none of the branches is ignored and the method still returns Unit.
        return Unit.INSTANCE;
    }
}
