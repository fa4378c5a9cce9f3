/*
 * A coroutine body that starts the exchange view model's loading work from the confirm fragment.
 * invoke builds a fresh instance tied to the same fragment and runs invokeSuspend at once. That
 * method launches ShowLoadingSuspendLambda in the view model's scope and returns Unit without
 * waiting for it.
 */
package app.gift;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.creditcard.MireRexExchangeViewModel;
import app.creditcard.ShowLoadingSuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment;

import kotlinx.coroutines.CoroutineScope;

/** Launches the view model's loading task in its scope. */
public final class GiftExchangeConfirmRefresh extends SuspendLambda implements Function2 {
    public final MireRexExchangeConfirmFragment fragment;

    public GiftExchangeConfirmRefresh(MireRexExchangeConfirmFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is dropped; the new instance keeps only the fragment.
        return new GiftExchangeConfirmRefresh(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        GiftExchangeConfirmRefresh refresh = (GiftExchangeConfirmRefresh) create((CoroutineScope) value, (Continuation) continuation);
        UnitValue unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = MireRexExchangeConfirmFragment.DEFAULT_VALUE;
        MireRexExchangeViewModel viewModel = fragment.getExchangeViewModel();
        // Throws NullPointerException if the fragment supplies no view model, so nothing is
        // launched then.
        viewModel.getClass();
        // Mask 3 makes launch$default use the default context and start for the two nulls. The job
        // lives in the view-model scope and is cancelled when the view model is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowLoadingSuspendLambda(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
