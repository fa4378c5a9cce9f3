/*
 * A coroutine body that records an account opening error in the view model's state. It sets the
 * first flag to true and the second to false, and stores an error message id chosen from the
 * captured OpenAccountError. invoke builds a fresh copy holding the same view model and error
 * through create and runs invokeSuspend on it straight away. invokeSuspend derives the message id
 * and writes the copied state into the view model's MutableStateFlow with a compare-and-set retry
 * loop.
 */
package app.account;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import app.sdk.core.ConstructingError;
import app.sdk.core.EnvironmentError;
import app.sdk.core.OpenAccountError;
import app.sdk.core.StartingError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TellaDorViewModel viewModel;
    /**
     * The error to classify. A null value matches none of the instanceof checks and so yields a
     * null message id.
     */
    public final OpenAccountError result;

    public UpdateStateContinuation(TellaDorViewModel tellaDorViewModel,OpenAccountError result,Continuation completion) {
        super(2, completion);
        this.viewModel = tellaDorViewModel;
        this.result = result;
    }
    @NonNull
    @Override
    public final Continuation create(Object value, @NonNull Continuation completion) {
        return new UpdateStateContinuation(viewModel,result,completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdateStateContinuation newInstance = (UpdateStateContinuation) create(((CoroutineScope) p1), (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(@NonNull Object originObject) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, leaving the state flow untouched.
        ResultKt.throwOnFailure(originObject);
        Integer errorMessageId;
        MutableStateFlow<BankAccountOpeningState> mutableStateFlow = viewModel.getState();
        Object object;
        BankAccountOpeningState update;
        // Rereads the state and retries while compareAndSet returns false, so an update made by another writer
        // in the meantime is not overwritten.
        do {
            object = mutableStateFlow.getValue();
            update = (BankAccountOpeningState)object;
            // ConstructingError, StartingError and EnvironmentError in the
            // NeedToUpdateApp state all get the same message id; every other result gets null.
            if (!(result instanceof ConstructingError) &&
                !(result instanceof StartingError)) {
                if (result instanceof EnvironmentError) {
                    // A null state returned here makes the enum switch throw NullPointerException,
                    // which ends the body without an update.
                    switch (((EnvironmentError) result).getState()) {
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
            // Throws NullPointerException if the flow holds null. The message id is recomputed on
            // every retry but depends only on result, so each attempt writes the same id.
            update.getClass();
            // Applies the same flag values whatever the result; only the message id differs (the
            // mask 52 keeps the other fields).
            update = update.copy(true, false, update.isSeamlessLoading(), errorMessageId, update.getUnSupportedOsVersionsInfo(), update.isOsVersionApiSuccess());

        } while (!mutableStateFlow.compareAndSet((BankAccountOpeningState) object, update));
        return Unit.INSTANCE;
    }
}
