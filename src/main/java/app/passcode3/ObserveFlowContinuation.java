/*
 * Wraps the result of the owner's logout use case each time it runs, without ever suspending. Each
 * call to invoke builds a fresh copy bound to the same owner and runs it at once, so no state
 * carries over between calls.
 */
package app.passcode3;

import kotlinx.coroutines.flow.b0_2;

import app.auth.AuthStateRequest;
import app.common2.ResultKt;
import app.view.DelayedEmitter;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class ObserveFlowContinuation extends SuspendLambda implements TwoArgFunction {
    public final PasscodeViewModel owner;

    public ObserveFlowContinuation(PasscodeViewModel $owner, Continuation2 $completion) {
        super(2, $completion);
        owner = $owner;
    }

    @Override
    public final Continuation2 create(Object $result, Continuation2 $completion) {
        return new ObserveFlowContinuation(owner, $completion);
    }

    @Override
    public final Object invoke(Object unitValue, Object continuation2) {
        // The first argument must be a UnitValue or the cast throws ClassCastException; create
        // ignores it.
        return ((ObserveFlowContinuation) create((UnitValue) unitValue, (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(obj);
        // The request is always built with true; the result is wrapped in DelayedEmitter, then in
        // a new b0_2 that is returned directly.
        b0_2 stateFlow = owner.logoutUseCase.execute(new AuthStateRequest(true));
        DelayedEmitter flowCollector_0 = new DelayedEmitter(stateFlow, null);
        return new b0_2(flowCollector_0);
    }
}
