/*
 * Coroutine body that reacts to one confirm-screen event at a time. invoke builds a fresh copy
 * through create, which stores the event on that copy, then runs its invokeSuspend once; the body
 * never suspends. The two failure events hand their error entity to the fragment's error handler,
 * an Idle event asks the view model's navigator to show the no-network dialog, and any other event
 * does nothing.
 */
package v8;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.error.dialog.ErrorDialogNavigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment;

import kotlin.ResultKt;

import brironix.confirm.viewmodel.Idle;
import brironix.confirm.viewmodel.LoadRevoInfoFailed;
import brironix.confirm.viewmodel.BriroNixConfirmEvent;
import brironix.confirm.viewmodel.BriroNixConfirmViewModel;
import brironix.confirm.viewmodel.LogoutFailed;

public final class ObtaRoEventHandler extends SuspendLambda implements Function2 {

    /**
     * Set only by create, before invokeSuspend reads it; an instance built directly by the
     * constructor leaves it null.
     */
    public Object event;
    public final ObtaRoFragment fragment;
    public final BriroNixConfirmViewModel viewModel;

    public ObtaRoEventHandler(ObtaRoFragment fragment, BriroNixConfirmViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        ObtaRoEventHandler obtaRoEventHandler = new ObtaRoEventHandler(this.fragment, this.viewModel, continuation);
        obtaRoEventHandler.event = event;
        return obtaRoEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a BriroNixConfirmEvent.
        ObtaRoEventHandler obtaRoEventHandler = (ObtaRoEventHandler) create((BriroNixConfirmEvent) obj, (Continuation) obj2);
        Unit unitVar = Unit.INSTANCE;
        obtaRoEventHandler.invokeSuspend(unitVar);
        return unitVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any event is handled.
        ResultKt.throwOnFailure(result);
        BriroNixConfirmEvent evt = (BriroNixConfirmEvent) this.event;
        if (evt instanceof LoadRevoInfoFailed) {
            ObtaRoFragment.handleError(this.fragment, ((LoadRevoInfoFailed) evt).errorEntity);
        } else if (evt instanceof LogoutFailed) {
            ObtaRoFragment.handleError(this.fragment, ((LogoutFailed) evt).errorEntity);
        } else if (evt instanceof Idle) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        // Every branch ends here, so the coroutine completes on its first run.
        return Unit.INSTANCE;
    }
}
