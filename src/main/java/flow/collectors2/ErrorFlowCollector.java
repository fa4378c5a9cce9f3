package flow.collectors2;

import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each value to the block. The suspension marker is returned as-is, otherwise Unit.
 */
public final class ErrorFlowCollector implements FlowCollector {
    public final TwoArgFunction block;

    public ErrorFlowCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // The marker must be returned unchanged so the coroutine suspends, not completes.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
