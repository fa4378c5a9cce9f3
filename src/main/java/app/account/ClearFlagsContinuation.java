/*
 * A coroutine body that rewrites the opening state held by the given view model so that its first
 * two boolean flags become false and the other fields keep their current values. invoke builds a
 * fresh instance through create, bound to the caller's continuation, and runs invokeSuspend on it
 * at once. invokeSuspend reads the view model's MutableStateFlow and replaces the value with a
 * copy in a compare-and-set loop. A value written by another writer between the read and the write
 * is therefore reread rather than overwritten.
 */
package app.account;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearFlagsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose state flow is updated; create passes it unchanged to each new copy.
     */
    public final TellaDorViewModel viewModel;
    public ClearFlagsContinuation(TellaDorViewModel viewModel,Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @NonNull
    @Override
    public final Continuation create(Object value, @NonNull Continuation completion) {
        return new ClearFlagsContinuation(viewModel, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearFlagsContinuation newInstance = (ClearFlagsContinuation) create(((CoroutineScope) p1), (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        newInstance.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(@NonNull Object originObject) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming value is a Kotlin Result failure, so the state is
        // left untouched on a failed resume.
        ResultKt.throwOnFailure(originObject);
        MutableStateFlow<BankAccountOpeningState> mutableStateFlow = viewModel.getState();
        Object object;
        BankAccountOpeningState update;
        // Retries while compareAndSet returns false, so each attempt copies the latest state.
        do {
            object = mutableStateFlow.getValue();
            update = (BankAccountOpeningState)object;
            update.getClass();
            // Clears the first two booleans; the mask 60 keeps the other fields as they are.
            update = update.copy(false, false, update.isSeamlessLoading(), update.getErrorMessageResId(), update.getUnSupportedOsVersionsInfo(), update.isOsVersionApiSuccess());
        } while (!mutableStateFlow.compareAndSet((BankAccountOpeningState) object, update));
        return Unit.INSTANCE;
    }
}
