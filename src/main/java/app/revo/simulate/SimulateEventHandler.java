/*
 * Dispatches ZalsaLioViewModel events for a RevoSelectSimulateFragment as a suspend lambda. invoke
 * goes through create, which copies the fragment and view model into a new instance and stores the
 * incoming event in the event field. invokeSuspend then reads that field back and branches on its
 * type. Both failure events pass their error entity to the fragment's static handleError, and a
 * Loading event makes the view model's navigator show the no-network error.
 */
package app.revo.simulate;

import app.error.dialog.ErrorDialogNavigator;
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import zalsalio.LoadSimulateInfoFailed;
import zalsalio.Loading;
import zalsalio.LogoutFailed;
import zalsalio.ZalsaLioEvent;
import zalsalio.ZalsaLioViewModel;

public final class SimulateEventHandler extends SuspendLambda implements Function2<ZalsaLioEvent, Continuation<? super Unit>, Object> {
    /**
     * Written only by create, and read once by that instance's invokeSuspend.
     */
    public Object event;
    public final RevoSelectSimulateFragment fragment;
    public final ZalsaLioViewModel viewModel;

    public SimulateEventHandler(RevoSelectSimulateFragment revoSelectSimulateFragment, ZalsaLioViewModel zalsaLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = revoSelectSimulateFragment;
        this.viewModel = zalsaLioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SimulateEventHandler simulateEventHandler = new SimulateEventHandler(this.fragment, this.viewModel, continuation);
        simulateEventHandler.event = obj;
        return simulateEventHandler;
    }

    @Override
    public final Object invoke(ZalsaLioEvent zalsaLioEvent, Continuation<? super Unit> continuation) {
        return ((SimulateEventHandler) create(zalsaLioEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ZalsaLioEvent zalsaLioEvent = (ZalsaLioEvent) this.event;
        // Events of any other type match no branch and are ignored. The Loading branch casts the
        // navigator to ErrorDialogNavigator, so any other navigator type throws
        // ClassCastException.
        if (zalsaLioEvent instanceof LoadSimulateInfoFailed) {
            RevoSelectSimulateFragment.handleError(this.fragment, ((LoadSimulateInfoFailed) zalsaLioEvent).getErrorEntity());
        } else if (zalsaLioEvent instanceof LogoutFailed) {
            RevoSelectSimulateFragment.handleError(this.fragment, ((LogoutFailed) zalsaLioEvent).getErrorEntity());
        } else if (zalsaLioEvent instanceof Loading) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        return Unit.INSTANCE;
    }
}
