/*
 * Clears the view target request manager's current delegate as a coroutine body; restartRequest in
 * ViewTargetRequestManager launches it. invoke builds a fresh instance via create and runs
 * invokeSuspend directly, so the work finishes without suspending and returns UnitValue.INSTANCE.
 */
package coil.request;

import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import support.SupportUtils;
import suspending.SuspendLambda;
import target.RequestTarget;
import app.api.model.UnitValue;

public final class ClearRequestAction extends SuspendLambda implements TwoArgFunction {
    public final ViewTargetRequestManager owner;

    public ClearRequestAction(ViewTargetRequestManager viewTargetRequestManager, Continuation2 continuation) {
        super(2, continuation);
        this.owner = viewTargetRequestManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearRequestAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearRequestAction create = (ClearRequestAction) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(obj);
        ViewTargetRequestManager viewTargetRequestManager = this.owner;
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetRequestManager.requestDelegate;
        // With a delegate present, it calls e(null) on the delegate's e field, then removes the
        // target from d if the target is a LifecycleObserver, and finally removes the delegate
        // itself from d.
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.e.e(null);
            RequestTarget target = viewTargetRequestDelegate.c;
            if (target instanceof LifecycleObserver) {
                viewTargetRequestDelegate.d.removeObserver((LifecycleObserver) target);
            }
            viewTargetRequestDelegate.d.removeObserver(viewTargetRequestDelegate);
        }
        // Runs even when no delegate was set, so afterwards onViewAttachedToWindow returns early
        // and nothing is enqueued again.
        viewTargetRequestManager.requestDelegate = null;
        return UnitValue.INSTANCE;
    }
}
