/*
 * A coroutine body that dispatches the RESET action to the confirm view model's state holder.
 * invoke builds a copy bound to the caller's continuation via create and runs invokeSuspend on it
 * synchronously. It returns the unit value whatever invokeSuspend returns, and each launch
 * dispatches RESET once.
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

public final class EmitSuccessContinuation extends SuspendLambda implements TwoArgFunction {
    public final AccountOpenConfirmViewModel viewModel;
    public EmitSuccessContinuation(AccountOpenConfirmViewModel accountOpenConfirmViewModel,Continuation2 completion) {
        this.viewModel = accountOpenConfirmViewModel;
        super(2, completion);
    }
    @NonNull
    @Override
    public final Continuation2 create(Object value, @NonNull Continuation2 completion) {
        return new EmitSuccessContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EmitSuccessContinuation newInstance = (EmitSuccessContinuation) create(((CoroutineScope) p1), (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value handed in is a Kotlin Result failure, its exception is thrown here and
        // RESET is not dispatched.
        ResultKt.throwOnFailure(obj);
        viewModel.stateHolder.dispatch(StateReducer.RESET);
        return UnitValue.INSTANCE;
    }
}
