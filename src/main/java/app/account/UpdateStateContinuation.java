package app.account;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import app.sdk.core.ConstructingErrorStatus;
import app.sdk.core.EnvironmentErrorStatus;
import app.sdk.core.OpenAccountError;
import app.sdk.core.StartingError;
import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.t0_2;

/**
 * Coroutine body that writes an error message id into the view model's state, chosen by the type
 * of result.
 */
public final class UpdateStateContinuation extends SuspendLambda implements TwoArgFunction {
    public final TellaDorViewModel viewModel;
    public final OpenAccountError result;

    public UpdateStateContinuation(TellaDorViewModel tellaDorViewModel,OpenAccountError result,Continuation2 completion) {
        super(2, completion);
        this.viewModel = tellaDorViewModel;
        this.result = result;
    }
    @NonNull
    @Override
    public final Continuation2 create(Object value, @NonNull Continuation2 completion) {
        // Each run gets a fresh instance holding the same view model and result.
        return new UpdateStateContinuation(viewModel,result,completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit and returns Unit.
        UpdateStateContinuation newInstance = (UpdateStateContinuation) create(((CoroutineScope) p1), (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(@NonNull Object originObject) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure.
        ResultKt.throwOnFailure(originObject);
        Integer errorMessageId;
        t0_2<BankAccountOpeningState> mutableStateFlow = viewModel.state;
        Object object;
        BankAccountOpeningState update;
        // Rereads the state and retries while i returns false, so an update made by another writer
        // in the meantime is not overwritten.
        do {
            object = mutableStateFlow.getValue();
            update = (BankAccountOpeningState)object;
            // ConstructingErrorStatus, StartingError and EnvironmentErrorStatus in the
            // NeedToUpdateApp state all get the same message id; every other result gets null.
            if (!(result instanceof ConstructingErrorStatus) &&
                !(result instanceof StartingError)) {
                if (result instanceof EnvironmentErrorStatus) {
                    switch (((EnvironmentErrorStatus) result).getState()) {
                        case NeedToUpdateApp:
                            errorMessageId = 2131951653;
                            break;
                        default:
                            errorMessageId = null;
                            break;
                    }
                } else {
                    errorMessageId = null;
                }
            } else {
                errorMessageId = 2131951653;
            }
            update.getClass();
            // Applies the same flag values and final argument 52 whatever the result; only the
            // message id differs.
            update = BankAccountOpeningState.copy(update, true, false, false, errorMessageId, null, false, 52);

        } while (!mutableStateFlow.i(object, update));
        return UnitValue.INSTANCE;
    }
}
