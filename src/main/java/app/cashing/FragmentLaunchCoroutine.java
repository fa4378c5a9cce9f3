/*
 * A coroutine body bound to one cashing select fragment that, when run, fetches the fragment's
 * view model and starts a logout on it. invoke builds a fresh instance through create with the
 * given continuation, runs invokeSuspend on it directly and returns Unit whatever that body
 * returns.
 */
package app.cashing;


import app.cashing.select.CashingSelectViewModel;
import app.cashing.select.LogoutKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import jp.branovo.cr.cashing.select.ui.CashingSelectFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class FragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CashingSelectFragment fragment;

    public FragmentLaunchCoroutine(CashingSelectFragment cashingSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cashingSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; every run gets a new instance that holds the same
        // fragment.
        return new FragmentLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException
        // before the body runs.
        FragmentLaunchCoroutine coroutine = (FragmentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationLambda = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value, so no logout is started in that case.
        ResultKt.throwOnFailure(obj);
        CashingSelectViewModel cashingSelectViewModel = this.fragment.getCashingViewModel();
        // The logout is launched in the view model's scope; this does not wait for it to finish.
        LogoutKt.logout(cashingSelectViewModel);
        return Unit.INSTANCE;
    }
}
