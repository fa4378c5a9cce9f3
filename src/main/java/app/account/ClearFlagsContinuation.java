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
 * Coroutine body that resets flags in the view model's state.
 */
public final class ClearFlagsContinuation extends SuspendLambda implements TwoArgFunction {
    public final TellaDorViewModel viewModel;
    public ClearFlagsContinuation(TellaDorViewModel viewModel,Continuation2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }
    @NonNull
    @Override
    public final Continuation2 create(Object value, @NonNull Continuation2 completion) {
        // Each run gets a fresh instance holding the same view model.
        return new ClearFlagsContinuation(viewModel, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once and returns Unit.
        ClearFlagsContinuation newInstance = (ClearFlagsContinuation) create(((CoroutineScope) p1), (Continuation2) p2);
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
        // Retries while i returns false, so each attempt copies the latest state.
        do {
            object = mutableStateFlow.getValue();
            update = (BankAccountOpeningState)object;
            update.getClass();
            // Sets all three booleans to false and the message id to null; the final argument is
            // 60.
            update = BankAccountOpeningState.copy(update, false, false, false, null, null, false, 60);
        } while (!mutableStateFlow.i(object, update));
        return UnitValue.INSTANCE;
    }
}
