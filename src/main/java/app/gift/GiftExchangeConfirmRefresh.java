package app.gift;

import androidx.lifecycle.v0_2;

import app.common2.ResultKt;
import coroutines2.Continuation2;
import app.creditcard.MireRexExchangeViewModel;
import app.creditcard.ShowLoadingSuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment;

import kotlinx.coroutines.CoroutineScope;

/** Launches the view model's loading task in its scope. */
public final class GiftExchangeConfirmRefresh extends SuspendLambda implements TwoArgFunction {
    public final MireRexExchangeConfirmFragment fragment;

    public GiftExchangeConfirmRefresh(MireRexExchangeConfirmFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The scope argument is not kept; only the fragment is carried over.
        return new GiftExchangeConfirmRefresh(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs a fresh copy straight away and returns Unit without suspending.
        GiftExchangeConfirmRefresh refresh = (GiftExchangeConfirmRefresh) create((CoroutineScope) value, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = MireRexExchangeConfirmFragment.DEFAULT_VALUE;
        MireRexExchangeViewModel viewModel = fragment.getExchangeViewModel();
        // Fails with a NullPointerException if the fragment has no view model.
        viewModel.getClass();
        // The loading task runs in the view model's scope, so it outlives this lambda and is
        // cancelled with the view model.
        O_2.F(v0_2.j(viewModel), null, 0, new ShowLoadingSuspendLambda(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
