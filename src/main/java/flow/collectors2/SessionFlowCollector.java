package flow.collectors2;

import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards emitted values to the block. A suspended result is passed through; any other result
 * maps to Unit.
 */
public final class SessionFlowCollector implements FlowCollector {
    public final TwoArgFunction block;

    public SessionFlowCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Returning the marker keeps the suspension; replacing it would end the emit early.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
