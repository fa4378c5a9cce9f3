package app.passcode2;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import app.auth.LoginStatusParams;

import kotlin.ResultKt;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import app.login.LoginStatus;

/**
 * Sets the login status to SET_PASSCODE through the owner's use case when the coroutine runs.
 */
public final class SetPasscodeCoroutine extends SuspendLambda implements TwoArgFunction {

    public final LoginStatusViewModel owner;

    public SetPasscodeCoroutine(LoginStatusViewModel loginStatusViewModel, Continuation2 completion) {
        super(2, completion);
        this.owner = loginStatusViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        
        // The incoming value is ignored, because this coroutine needs nothing but its owner.
        return new SetPasscodeCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetPasscodeCoroutine coroutine = (SetPasscodeCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is discarded, so a suspension marker never reaches the
        // caller; unit is always returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The call is fire-and-forget, and its outcome goes only to the two EventConsumer
        // handlers.
        this.owner.setLoginStatusUseCase.execute(new LoginStatusParams(LoginStatus.SET_PASSCODE), EventConsumer.unitHandler, EventConsumer.eventHandler);
        return UnitValue.INSTANCE;
    }
}
