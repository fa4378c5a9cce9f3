/*
 * Coroutine body that, when started, fetches the fragment's confirm view model and asks it to log
 * out, finishing without suspending. Each start makes a new instance through create, bound to the
 * same fragment; the scope argument is cast but not kept.
 */
package app.confirm;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

import app.revo.confirm.RevoSelectConfirmViewModel;

import kotlin.jvm.functions.Function2;


import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshConfirmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RevoSelectConfirmFragment fragment;

    public RefreshConfirmCoroutine(RevoSelectConfirmFragment revoSelectConfirmFragment, Continuation completion) {
        super(2, completion);
        this.fragment = revoSelectConfirmFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshConfirmCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope or the cast throws. invokeSuspend runs at once on the
        // new instance, and its return value is discarded in favour of Unit.
        RefreshConfirmCoroutine coroutine = (RefreshConfirmCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RevoSelectConfirmViewModel confirmViewModel = this.fragment.getConfirmViewModel();
        // getClass() only dereferences the view model, so a null here fails with
        // NullPointerException before logout is reached.
        confirmViewModel.getClass();
        // Launches the logout coroutine in the view model's scope
        confirmViewModel.logout();
        return Unit.INSTANCE;
    }
}
