/*
 * A coroutine body that forwards an optional SDK error code to the confirm view model. When the
 * captured code is present, it wraps the code in an SdkErrorUpdate and dispatches that to the
 * model's state holder. invoke creates a fresh copy with the same code and model through create,
 * then runs invokeSuspend on it straight away.
 */
package app.account;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;

public final class EmitCodeContinuation extends SuspendLambda implements TwoArgFunction {
    public final Integer code;
    public final AccountOpenConfirmViewModel viewModel;
    public EmitCodeContinuation(Integer code, AccountOpenConfirmViewModel accountOpenConfirmViewModel, Continuation2 completion) {
        this.code = code;
        this.viewModel = accountOpenConfirmViewModel;
        super(2, completion);
    }
    @NonNull
    @Override
    public final Continuation2 create(Object value, @NonNull Continuation2 completion) {
        return new EmitCodeContinuation(code, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EmitCodeContinuation newInstance = (EmitCodeContinuation) create(((CoroutineScope) p1), (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // A null code dispatches nothing, so the holder's state is unchanged and the body still
        // completes with the unit value.
        if (this.code != null) {
            viewModel.stateHolder.dispatch(new SdkErrorUpdate(code));
        }
        return UnitValue.INSTANCE;
    }
}
