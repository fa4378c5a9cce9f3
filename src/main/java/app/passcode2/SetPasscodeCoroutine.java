/*
 * Coroutine body that asks the owning view model's set-login-status use case to record
 * SET_PASSCODE. It passes the unit and event handlers from EventConsumer's companion as callbacks.
 * Each start gets a new instance via create, bound to the same view model, and the body returns
 * Unit without suspending.
 */
package app.passcode2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.auth.LoginStatusParams;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.model.LoginStatus;

public final class SetPasscodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginStatusViewModel owner;

    public SetPasscodeCoroutine(LoginStatusViewModel loginStatusViewModel, Continuation completion) {
        super(2, completion);
        this.owner = loginStatusViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        
        return new SetPasscodeCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope or the cast throws. The scope value itself is not
        // stored, and invoke returns Unit whatever invokeSuspend yields.
        SetPasscodeCoroutine coroutine = (SetPasscodeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.owner.getSetLoginStatusUseCase().request(new LoginStatusParams(LoginStatus.SET_PASSCODE), EventConsumer.Companion.getUnitHandler(), EventConsumer.Companion.getEventHandler());
        return Unit.INSTANCE;
    }
}
