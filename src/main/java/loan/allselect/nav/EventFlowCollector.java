package loan.allselect.nav;

import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted value to the block. A suspended result passes through unchanged; every
 * other result is reported as Unit.
 */
public final class EventFlowCollector implements FlowCollector {
    public final TwoArgFunction block;

    public EventFlowCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // The suspension marker must reach the caller unchanged, or the emit would not wait.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
