package app.account;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.t0_2;

/**
 * Coroutine body that sets the second boolean in the view model's state to true.
 */
public final class SetLoadingContinuation extends SuspendLambda implements TwoArgFunction {
    public final TellaDorViewModel viewModel;
    public SetLoadingContinuation(TellaDorViewModel viewModel,Continuation2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }
    @NonNull
    @Override
    public final Continuation2 create(Object value, @NonNull Continuation2 completion) {
        // Each run gets a fresh instance with the same view model.
        return new SetLoadingContinuation(viewModel, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once and returns Unit.
        SetLoadingContinuation newInstance = (SetLoadingContinuation) create(((CoroutineScope) p1), (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(@NonNull Object originObject) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumed value holds a failure.
        ResultKt.throwOnFailure(originObject);
        t0_2<BankAccountOpeningState> mutableStateFlow = viewModel.state;
        Object object;
        BankAccountOpeningState update;
        // Retries while i returns false, so an update made meanwhile is not lost.
        do {
            object = mutableStateFlow.getValue();
            update = (BankAccountOpeningState)object;
            update.getClass();
            // Same arguments as in ClearFlagsContinuation except the second boolean is true.
            update = BankAccountOpeningState.copy(update, false, true, false, null, null, false, 60);
        } while (!mutableStateFlow.i(object, update));
        return UnitValue.INSTANCE;
    }
}
