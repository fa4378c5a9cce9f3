/*
 * Handles one cashing select event for a fragment. create copies the fragment and view model into
 * a new instance and stores the event; invokeSuspend then branches on the event's type.
 * Confirm-info load failures and logout failures both pass their error entity to the fragment's
 * static observeState, while a Logout event asks the view model's navigator, cast to
 * ErrorDialogNavigator, to show the no-network error. Any other event type is ignored. invoke runs
 * the body at once and returns Unit.
 */
package app.cashing;

import app.cashing.select.CashingSelectEvent;
import app.cashing.select.CashingSelectViewModel;
import app.cashing.select.LoadCashingSelectConfirmInfoFailed;
import app.cashing.select.LogoutFailed;

import app.error.dialog.ErrorDialogNavigator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.branovo.cr.cashing.select.ui.CashingSelectFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class SelectEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so each instance holds exactly the event it was built for.
     */
    public Object event;
    public final CashingSelectFragment fragment;
    public final CashingSelectViewModel viewModel;

    public SelectEventCoroutine(CashingSelectFragment cashingSelectFragment, CashingSelectViewModel cashingSelectViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = cashingSelectFragment;
        this.viewModel = cashingSelectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectEventCoroutine coroutine = new SelectEventCoroutine(this.fragment, this.viewModel, continuation);
        coroutine.event = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // An argument that isn't a CashingSelectEvent fails this cast with ClassCastException.
        SelectEventCoroutine coroutine = (SelectEventCoroutine) create((CashingSelectEvent) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationLambda = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any event is handled.
        ResultKt.throwOnFailure(obj);
        CashingSelectEvent cashingEvent =(CashingSelectEvent) this.event;

        // Both failure types are checked first; a Logout event reaches the navigator only when it
        // matches neither.
        if (cashingEvent instanceof LoadCashingSelectConfirmInfoFailed) {
            CashingSelectFragment.observeState(this.fragment, ((LoadCashingSelectConfirmInfoFailed) cashingEvent).getErrorEntity());
        } else {
            CashingSelectFragment selectFragment = this.fragment;
            if (cashingEvent instanceof LogoutFailed) {
                CashingSelectFragment.observeState(selectFragment, ((LogoutFailed) cashingEvent).getErrorEntity());
            } else if (cashingEvent instanceof CashingSelectEvent.Logout) {
                ((ErrorDialogNavigator) this.viewModel.getNavigator()).showNoNetworkError();
            }
        }
        return Unit.INSTANCE;
    }
}
