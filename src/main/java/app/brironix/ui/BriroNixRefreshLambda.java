package app.brironix.ui;

import androidx.lifecycle.v0_2;

import app.common2.ResultKt;

import app.brironix.LoadLoanInfoRunner;
import app.brironix.BriroNixViewModel;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

import functions.TwoArgFunction;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment;

import app.api.model.UnitValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Refresh action run in a coroutine scope; it starts a loan info load and returns immediately.
 */
public final class BriroNixRefreshLambda extends SuspendLambda implements TwoArgFunction {
    public final BriroNixSelectFragment fragment;

    public BriroNixRefreshLambda(BriroNixSelectFragment briroNixSelectFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = briroNixSelectFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is not kept, since the body only needs the fragment.
        return new BriroNixRefreshLambda(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, so this lambda never suspends.
        BriroNixRefreshLambda briroNixRefreshLambda = (BriroNixRefreshLambda) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        briroNixRefreshLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = BriroNixSelectFragment.defaultFlag;
        BriroNixSelectFragment briroNixSelectFragment = this.fragment;
        BriroNixViewModel briroNixViewModel = briroNixSelectFragment.getBriroNixViewModel();
        briroNixViewModel.getClass();
        // The load is launched in the view model's own scope, so it follows the view model's
        // lifetime, not this lambda's.
        O_2.F(v0_2.j(briroNixViewModel), null, 0, new LoadLoanInfoRunner(briroNixViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
