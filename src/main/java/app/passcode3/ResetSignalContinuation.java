package app.passcode3;

import androidx.lifecycle.U_2;

import app.common2.ResultKt;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import app.api.model.UnitValue;

/**
 * Coroutine body that pushes one Unit signal into the owner's biometricRequest and then completes.
 * It never suspends, so it finishes within the call that starts it.
 */
public final class ResetSignalContinuation extends SuspendLambda implements TwoArgFunction {
    public final PasscodeViewModel owner;

    public ResetSignalContinuation(PasscodeViewModel $owner, Continuation2 $completion) {
        super(2, $completion);
        owner = $owner;
    }

    @Override
    public final Continuation2 create(Object $result, Continuation2 $completion) {
        return new ResetSignalContinuation(owner, $completion);
    }

    @Override
    public final Object invoke(Object $receiver, Object continuation2) {
        // Builds a fresh instance for each invocation and runs its body at once. The caller always
        // gets Unit back, whatever invokeSuspend returns.
        ResetSignalContinuation genCont = (ResetSignalContinuation) create((CoroutineScope) $receiver, (Continuation2) continuation2);
        UnitValue unitValue = UnitValue.INSTANCE;
        genCont.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the owner is touched, so no signal is sent after
        // a failure.
        ResultKt.checkFailure(obj);
        U_2 request = owner.biometricRequest;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The same Unit instance is sent on every run, so observers must react to each emission,
        // not to a change in value.
        request.i(unitValue);
        return unitValue;
    }
}
