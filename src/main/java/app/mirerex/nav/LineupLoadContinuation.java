/*
 * Starts a logout for the lineup screen: each invoke makes a fresh copy bound to the same
 * fragment, and invokeSuspend launches LogoutCoroutine in the view model's scope and returns Unit
 * without waiting for it.
 */
package app.mirerex.nav;

import kotlin.ResultKt;

import app.gift.lineup.GiftLineupViewModel;
import app.gift.lineup.LogoutCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import jp.branovo.cr.gift.lineup.ui.MireRexLineupFragment;

import kotlinx.coroutines.CoroutineScope;

public final class LineupLoadContinuation extends SuspendLambda implements Function2 {

    public final MireRexLineupFragment fragment;

    public LineupLoadContinuation(MireRexLineupFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LineupLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The first argument must be a CoroutineScope, otherwise ClassCastException; create does
        // not keep the scope itself.
        LineupLoadContinuation lambda = (LineupLoadContinuation)this.create((CoroutineScope)data, (Continuation)continuation);
        UnitValue unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GiftLineupViewModel viewModel = this.fragment.getLineupViewModel();
        // Mask 3 leaves context and start at their defaults; because the job lives in the view
        // model scope, it keeps running after this coroutine ends and is cancelled when that view
        // model is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LogoutCoroutine(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
