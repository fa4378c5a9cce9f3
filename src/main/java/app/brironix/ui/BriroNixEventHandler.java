/*
 * Runs as a Kotlin suspend lambda over BriroNixResult values. invoke casts the value, makes a new
 * handler through create that stores it in input, and runs invokeSuspend on that copy at once.
 * invokeSuspend picks an action by the result's runtime type: it routes error entities to the
 * fragment's static observeState, or asks the view model's navigator to show the no-network error.
 * It never suspends and returns Unit in every branch.
 */
package app.brironix.ui;

import kotlin.ResultKt;

import app.ui.state.AnalyticsTracker;

import app.brironix.LoadLoanInfoFailed;
import app.brironix.BriroNixInitial;
import app.brironix.BriroNixResult;
import app.brironix.BriroNixViewModel;
import app.brironix.LogoutFailed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment;

import kotlin.Unit;

/**
 * Reacts to each BriroNixResult; each result gets a fresh copy built by create, so concurrent
 * results never share input.
 */
public final class BriroNixEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on an instance built directly by the constructor; only create sets it, and
     * invokeSuspend casts it to BriroNixResult.
     */
    public Object input;
    public final BriroNixSelectFragment fragment;
    public final BriroNixViewModel viewModel;

    public BriroNixEventHandler(BriroNixSelectFragment briroNixSelectFragment, BriroNixViewModel briroNixViewModel, Continuation continuation2) {
        // Arity 2 matches Function2: a value plus the continuation.
        super(2, continuation2);
        this.fragment = briroNixSelectFragment;
        this.viewModel = briroNixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BriroNixEventHandler briroNixEventHandler = new BriroNixEventHandler(this.fragment, this.viewModel, continuation2);
        briroNixEventHandler.input = obj;
        return briroNixEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values that are not BriroNixResult fail this cast with ClassCastException before any
        // handling runs.
        BriroNixEventHandler briroNixEventHandler = (BriroNixEventHandler) create((BriroNixResult) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        briroNixEventHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failed Result; invoke always passes Unit, so on that path this
        // returns normally.
        ResultKt.throwOnFailure(obj);
        BriroNixResult briroNixResult = (BriroNixResult) this.input;
        boolean isLoadFailed = briroNixResult instanceof LoadLoanInfoFailed;
        BriroNixSelectFragment briroNixSelectFragment = this.fragment;
        // Both failure kinds pass their errorEntity to the fragment; BriroNixInitial shows the
        // no-network error, and any other result type is ignored.
        if (isLoadFailed) {
            BriroNixSelectFragment.observeState(briroNixSelectFragment, ((LoadLoanInfoFailed) briroNixResult).getErrorEntity());
        } else if (briroNixResult instanceof LogoutFailed) {
            BriroNixSelectFragment.observeState(briroNixSelectFragment, ((LogoutFailed) briroNixResult).getErrorEntity());
        } else if (briroNixResult instanceof BriroNixInitial) {
            ((AnalyticsTracker) this.viewModel.getNavigator()).showNoNetworkError();
        }
        return Unit.INSTANCE;
    }
}
