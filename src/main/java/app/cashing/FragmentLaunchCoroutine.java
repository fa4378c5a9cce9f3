package app.cashing;

import androidx.lifecycle.v0_2;

import app.cashing.select.CashingSelectViewModel;
import app.cashing.select.LogoutCoroutine;

import app.api.model.UnitValue;

import coroutines2.Continuation2;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.cashing.select.ui.CashingSelectFragment;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import app.common2.p_2;

/**
 * Starts logout in the view model's scope, so it is tied to the view model's lifecycle and not to
 * this coroutine's.
 */
public final class FragmentLaunchCoroutine extends SuspendLambda implements TwoArgFunction {
    public final CashingSelectFragment fragment;

    public FragmentLaunchCoroutine(CashingSelectFragment cashingSelectFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = cashingSelectFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The scope argument is not kept; the launch below uses the view model's own scope.
        return new FragmentLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FragmentLaunchCoroutine coroutine = (FragmentLaunchCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationLambda = CoroutineSingletons.COROUTINE_SUSPENDED;
        p_2.D(obj);
        int i = CashingSelectFragment.NO_VALUE;
        CashingSelectViewModel cashingSelectViewModel = this.fragment.getCashingViewModel();
        // The trailing 3 is a default mask, so the launch uses the default context and start mode;
        // it does not wait for logout to finish.
        O_2.F(v0_2.j(cashingSelectViewModel), null, 0, new LogoutCoroutine(cashingSelectViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
