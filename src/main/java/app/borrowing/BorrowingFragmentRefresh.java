/*
 * A coroutine body that starts the logout work of the fragment's presenter. invoke creates a fresh
 * instance bound to the same fragment and calls invokeSuspend directly. That method launches a
 * LogoutAction in the presenter's view-model scope and returns Unit without waiting for the
 * launched job.
 */
package app.borrowing;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.renewal.LogoutAction;
import app.renewal.RenewalViewModel;
import app.suspend.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import jp.branovo.cr.borrowing.ui.BorrowingFragment;

import kotlinx.coroutines.CoroutineScope;

/** Launches the logout action in the view model's scope. */
public final class BorrowingFragmentRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BorrowingFragment fragment;

    public BorrowingFragmentRefresh(BorrowingFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; the new instance carries only the fragment.
        return new BorrowingFragmentRefresh(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BorrowingFragmentRefresh refresh = (BorrowingFragmentRefresh) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is dropped and Unit is returned, because this body only launches work and
        // does not wait on it.
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = BorrowingFragment.NO_VALUE;
        RenewalViewModel presenter = fragment.getPresenter();
        // Throws NullPointerException here if the fragment has no presenter, so nothing is
        // launched in that case.
        presenter.getClass();
        // Because the job runs in the view-model scope, it is cancelled when the view model is
        // cleared, not when this caller's scope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(presenter, null));
        return Unit.INSTANCE;
    }
}
