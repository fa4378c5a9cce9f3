package app.confirm;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import androidx.lifecycle.v0_2;

import app.common2.ResultKt;

import app.revo.confirm.LogoutCoroutine;
import app.revo.confirm.RevoSelectConfirmViewModel;

import functions.TwoArgFunction;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment;

import app.api.model.UnitValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts logout in the confirm view model's scope. The new coroutine outlives this one, so
 * completing this one does not wait for logout to finish.
 */
public final class RefreshConfirmCoroutine extends SuspendLambda implements TwoArgFunction {

    public final RevoSelectConfirmFragment fragment;

    public RefreshConfirmCoroutine(RevoSelectConfirmFragment revoSelectConfirmFragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = revoSelectConfirmFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new RefreshConfirmCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshConfirmCoroutine coroutine = (RefreshConfirmCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The value read here is never used afterwards.
        int defaultIndex = RevoSelectConfirmFragment.defaultIndex;
        RevoSelectConfirmViewModel confirmViewModel = this.fragment.getConfirmViewModel();
        // Calling getClass forces a null check, so a null view model fails here before anything is
        // launched.
        confirmViewModel.getClass();
        // Launches the logout coroutine in the view model's scope
        O_2.F(v0_2.j(confirmViewModel), null, 0, new LogoutCoroutine(confirmViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
