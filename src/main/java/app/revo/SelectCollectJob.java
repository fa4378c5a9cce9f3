/*
 * Handles one RevoSelectEvent. A failed load or failed logout shows the event's error through the
 * fragment, and Initial asks the view model's navigator for the no-network error. create builds a
 * fresh job that carries the fragment, the view model and the event, and invoke runs that job at
 * once through invokeSuspend. The work never suspends and returns Unit, and events of any other
 * type are ignored.
 */
package app.revo;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.error.dialog.ErrorDialogNavigator;

import app.revo.select.Initial;
import app.revo.select.LoadRevoInfoFailed;
import app.revo.select.LogoutFailed;
import app.revo.select.RevoSelectEvent;
import app.revo.select.RevoSelectSelectViewModel;

import kotlin.jvm.functions.Function2;

import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class SelectCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event being handled; create sets it on the new instance, and invokeSuspend reads it and
     * casts it.
     */
    public Object value;
    public final RevoSelectSelectFragment fragment;
    public final RevoSelectSelectViewModel viewModel;

    public SelectCollectJob(RevoSelectSelectFragment revoSelectSelectFragment, RevoSelectSelectViewModel revoSelectSelectViewModel, Continuation continuation) {
        // Arity 2 matches the (event, continuation) pair that invoke receives.
        super(2, continuation);
        this.fragment = revoSelectSelectFragment;
        this.viewModel = revoSelectSelectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new job per event keeps each event in its own instance, so successive events never
        // share value.
        SelectCollectJob selectCollectJob = new SelectCollectJob(this.fragment, this.viewModel, continuation);
        selectCollectJob.value = obj;
        return selectCollectJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to RevoSelectEvent throws ClassCastException for any other first argument
        // before any handling runs.
        return ((SelectCollectJob) create((RevoSelectEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result; on the invoke path the argument is Unit, so
        // nothing is thrown there.
        ResultKt.throwOnFailure(obj);
        RevoSelectEvent revoSelectEvent = (RevoSelectEvent) this.value;
        boolean z = revoSelectEvent instanceof LoadRevoInfoFailed;
        RevoSelectSelectFragment revoSelectSelectFragment = this.fragment;
        // LoadRevoInfoFailed and LogoutFailed take the same route, each passing its own error
        // entity to the fragment's static showError.
        if (z) {
            RevoSelectSelectFragment.showError(revoSelectSelectFragment, ((LoadRevoInfoFailed) revoSelectEvent).getErrorEntity());
        } else if (revoSelectEvent instanceof LogoutFailed) {
            RevoSelectSelectFragment.showError(revoSelectSelectFragment, ((LogoutFailed) revoSelectEvent).getErrorEntity());
        } else if (revoSelectEvent instanceof Initial) {
            ((ErrorDialogNavigator) this.viewModel.getNavigator()).showNoNetworkError();
        }
        // Returning Unit rather than COROUTINE_SUSPENDED tells the caller the work finished
        // without suspending.
        return Unit.INSTANCE;
    }
}
