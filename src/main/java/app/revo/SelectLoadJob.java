/*
 * Coroutine body that asks the fragment's view model to log out. create makes a new job bound to
 * the same fragment, and invoke builds and runs one in a single step.
 */
package app.revo;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.revo.select.RevoSelectSelectViewModel;

import kotlin.jvm.functions.Function2;


import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

public final class SelectLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RevoSelectSelectFragment fragment;

    public SelectLoadJob(RevoSelectSelectFragment revoSelectSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = revoSelectSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is discarded; the job needs only the fragment.
        return new SelectLoadJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to CoroutineScope throws ClassCastException if the first argument is anything
        // else.
        return ((SelectLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On the invoke path the argument is Unit, so this never throws there.
        ResultKt.throwOnFailure(obj);
        RevoSelectSelectViewModel v = this.fragment.getViewModel();
        // Dereferences the view model, so a null one throws NullPointerException before logout is
        // reached.
        v.getClass();
        // The logout runs in the view model's scope rather than this block's, so it outlives this
        // coroutine.
        v.logout();
        // logout takes no continuation, so it cannot suspend this job, and Unit is returned as
        // soon as that call returns.
        return Unit.INSTANCE;
    }
}
