/*
 * Coroutine body that, when run, starts a maintenance load on the given view model's own scope
 * with the stored refresh flag, then finishes at once. create copies the captured view model and
 * flag into a fresh instance, invoke builds that instance and runs it, and invokeSuspend does the
 * launch. The load therefore outlives this coroutine and follows the view model's lifecycle.
 */
package app.maintenance.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartSessionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MaintenanceViewModel session;
    public final boolean refresh;

    public StartSessionContinuation(MaintenanceViewModel session, boolean refresh, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that Function2 takes.
        super(2, completion);
        this.session = session;
        this.refresh = refresh;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartSessionContinuation(this.session, this.refresh, completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        ((StartSessionContinuation) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        MaintenanceViewModel maintenanceViewModel = this.session;
        maintenanceViewModel.getClass();
        // launch returns right away, and the load runs on viewModelScope, so it is cancelled when
        // the view model is cleared, not when this coroutine ends.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(maintenanceViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> MaintenanceLoadCoroutineKt.MaintenanceLoadCoroutine(scope, maintenanceViewModel, this.refresh, continuation));
        return Unit.INSTANCE;
    }
}
