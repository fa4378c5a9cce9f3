package app.maintenance.presentation;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import coroutines2.Continuation2;

import app.api.model.UnitValue;

import functions.TwoArgFunction;


import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import suspension.Coroutine;

/**
 * Coroutine body that hands off to MaintenanceLoadCoroutine in the view-model scope.
 */
public final class StartSessionContinuation extends SuspendLambda implements TwoArgFunction {
    public final MaintenanceViewModel session;
    public final boolean refresh;

    public StartSessionContinuation(MaintenanceViewModel session, boolean refresh, Continuation2 completion) {
        super(2, completion);
        this.session = session;
        this.refresh = refresh;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a fresh copy so session and refresh are not shared between completions.
        return new StartSessionContinuation(this.session, this.refresh, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StartSessionContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Never returned, because this body never suspends.
        Coroutine coroutineFlag = Coroutine.COROUTINE_SUSPENDED;
        // Throws here if the resumed value carries a failure, before any work is launched.
        ResultKt.throwOnFailure(obj);
        MaintenanceViewModel maintenanceViewModel = this.session;
        // Fails with NullPointerException here if the session is null.
        maintenanceViewModel.getClass();
        // The final 3 marks both leading arguments as defaults, so the launch uses the standard
        // context and start mode.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(maintenanceViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MaintenanceLoadCoroutine(maintenanceViewModel, this.refresh, null));
        return UnitValue.INSTANCE;
    }
}
