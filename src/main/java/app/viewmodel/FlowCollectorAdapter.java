package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Bridges a two-argument suspend action to FlowCollector.emit.
 */
public final class FlowCollectorAdapter implements FlowCollector {
    public final Function2 action;

    public FlowCollectorAdapter(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = action.invoke(value, continuation);
        // A suspended result must be passed through so the caller resumes later; any other result
        // is collapsed to Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
