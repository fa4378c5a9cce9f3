/*
 * A coroutine body that dispatches the CLEAR_FINISHED action to the confirm view model's state
 * holder once per launch. invoke obtains a new instance from create, tied to the given
 * continuation, and runs invokeSuspend on it immediately. The dispatch therefore happens before
 * invoke returns the unit value.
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

public final class EmitFailureContinuation extends SuspendLambda implements TwoArgFunction {
    public final AccountOpenConfirmViewModel viewModel;
    public EmitFailureContinuation(AccountOpenConfirmViewModel accountOpenConfirmViewModel,Continuation2 completion) {
        this.viewModel = accountOpenConfirmViewModel;
        super(2, completion);
    }
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new EmitFailureContinuation(viewModel, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        EmitFailureContinuation newInstance = (EmitFailureContinuation) create(((CoroutineScope) p1), (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value first, so CLEAR_FINISHED is dispatched only on a normal
        // start.
        ResultKt.throwOnFailure(value);
        viewModel.stateHolder.dispatch(StateReducer.CLEAR_FINISHED);
        return UnitValue.INSTANCE;
    }
}
