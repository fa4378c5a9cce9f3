/*
 * Starts the logout work of the fragment's detail view model. invokeSuspend checks the resumed
 * result, reads a static field of the fragment class, then launches a LogoutLambda in the view
 * model's scope and returns at once without waiting for it.
 */
package app.giftdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import androidx.lifecycle.ViewModelKt;
import mirerex.exchangedetail.ExchangedDetailViewModel;
import mirerex.exchangedetail.LogoutLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class GiftDetailLoadCoroutine extends SuspendLambda implements Function2 {

    public final MireRexExchangedDetailFragment fragment;

    public GiftDetailLoadCoroutine(MireRexExchangedDetailFragment mireRexExchangedDetailFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = mireRexExchangedDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The incoming scope value is not kept; each copy only carries the fragment.
        return new GiftDetailLoadCoroutine(this.fragment, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope.
        GiftDetailLoadCoroutine giftDetailLoadCoroutine = (GiftDetailLoadCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        UnitValue unit = Unit.INSTANCE;
        giftDetailLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.p_2.D(result);
        // Static read that initializes the fragment class.
        int initTrigger = MireRexExchangedDetailFragment.initTrigger;
        ExchangedDetailViewModel detailViewModel = this.fragment.getDetailViewModel();
        // Calling getClass throws NullPointerException if the fragment returned no view model,
        // before anything is launched.
        detailViewModel.getClass();
        // The mask 3 makes launch use its default context and start mode; the job belongs to the
        // view model's scope, so it outlives this coroutine and is cancelled with the view model.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(detailViewModel), null, null, new LogoutLambda(detailViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
