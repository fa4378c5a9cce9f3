package app.borrowing;

import androidx.lifecycle.v0_2;

import app.common2.ResultKt;
import coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.renewal.LogoutAction;
import app.renewal.RenewalViewModel;
import app.suspend.SuspendLambda;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.borrowing.ui.BorrowingFragment;

import kotlinx.coroutines.CoroutineScope;

/** Launches the logout action in the view model's scope. */
public final class BorrowingFragmentRefresh extends SuspendLambda implements TwoArgFunction {
    public final BorrowingFragment fragment;

    public BorrowingFragmentRefresh(BorrowingFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The scope argument is not kept; only the fragment is carried over.
        return new BorrowingFragmentRefresh(fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs a fresh copy straight away and returns Unit without suspending.
        BorrowingFragmentRefresh refresh = (BorrowingFragmentRefresh) create((CoroutineScope) value, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = BorrowingFragment.NO_VALUE;
        RenewalViewModel presenter = fragment.getPresenter();
        // Fails with a NullPointerException if the fragment has no presenter.
        presenter.getClass();
        // The logout runs in the presenter's own scope, not the caller's, so it is not cancelled
        // with the calling scope.
        O_2.F(v0_2.j(presenter), null, 0, new LogoutAction(presenter, null), 3);
        return UnitValue.INSTANCE;
    }
}
