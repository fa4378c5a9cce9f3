/*
 * Signals the owner's biometric request LiveData when run, then finishes without suspending.
 */
package app.passcode3;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetSignalContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasscodeViewModel owner;

    public ResetSignalContinuation(PasscodeViewModel $owner, Continuation $completion) {
        super(2, $completion);
        owner = $owner;
    }

    @Override
    public final Continuation create(Object $result, Continuation $completion) {
        return new ResetSignalContinuation(owner, $completion);
    }

    @Override
    public final Object invoke(Object $receiver, Object continuation2) {
        ResetSignalContinuation genCont = (ResetSignalContinuation) create((CoroutineScope) $receiver, (Continuation) continuation2);
        Unit unitValue = Unit.INSTANCE;
        // The body's result is discarded, so invoke always returns Unit.
        genCont.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if obj holds a failed Result, so a failure passed in on resume
        // surfaces before any LiveData write.
        ResultKt.throwOnFailure(obj);
        MutableLiveData<Unit> request = owner.getBiometricRequest();
        Unit unitValue = Unit.INSTANCE;
        // setValue must run on the main thread; LiveData bumps its version on each call, so active
        // observers are notified even though the value is always the same Unit.
        request.setValue(unitValue);
        return unitValue;
    }
}
