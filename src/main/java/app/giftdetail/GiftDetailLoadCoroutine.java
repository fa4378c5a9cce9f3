package app.giftdetail;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import androidx.lifecycle.v0_2;
import mirerex.exchangedetail.ExchangedDetailViewModel;
import mirerex.exchangedetail.LogoutLambda;
import functions.TwoArgFunction;
import io.ktor.utils.io.O_2;
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragment;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that starts LogoutLambda on the detail view model.
 */
public final class GiftDetailLoadCoroutine extends SuspendLambda implements TwoArgFunction {

    public final MireRexExchangedDetailFragment fragment;

    public GiftDetailLoadCoroutine(MireRexExchangedDetailFragment mireRexExchangedDetailFragment, Continuation2 continuation2) {
        this.fragment = mireRexExchangedDetailFragment;
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new GiftDetailLoadCoroutine(this.fragment, continuation2);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance per call; the scope argument itself is not kept.
        GiftDetailLoadCoroutine giftDetailLoadCoroutine = (GiftDetailLoadCoroutine) create((CoroutineScope) value, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        giftDetailLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Raises a failure result passed in before the logout starts.
        p5.p_2.D(result);
        // Static read that initializes the fragment class.
        int initTrigger = MireRexExchangedDetailFragment.initTrigger;
        ExchangedDetailViewModel detailViewModel = this.fragment.getDetailViewModel();
        detailViewModel.getClass();
        // Launched in the view model's scope, so the logout outlives this coroutine.
        O_2.F(v0_2.j(detailViewModel), null, 0, new LogoutLambda(detailViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
