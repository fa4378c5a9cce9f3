/*
 * Suspend lambda, run with a CoroutineScope argument, that triggers logout on the view model of
 * the fragment it was built with. invoke builds a fresh copy through create and runs its
 * invokeSuspend once, returning Unit without suspending.
 */
package app.brironix.ui;


import kotlin.ResultKt;

import app.brironix.BriroNixViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BriroNixRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BriroNixSelectFragment fragment;

    public BriroNixRefreshLambda(BriroNixSelectFragment briroNixSelectFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = briroNixSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept; the copy carries only the fragment.
        return new BriroNixRefreshLambda(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BriroNixRefreshLambda briroNixRefreshLambda = (BriroNixRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        briroNixRefreshLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BriroNixSelectFragment briroNixSelectFragment = this.fragment;
        // The view model is fetched from the fragment on each run rather than stored in a field.
        BriroNixViewModel briroNixViewModel = briroNixSelectFragment.getBriroNixViewModel();
        // The discarded getClass call throws NullPointerException when the view model is null,
        // before logout is reached.
        briroNixViewModel.getClass();
        briroNixViewModel.logout();
        return Unit.INSTANCE;
    }
}
