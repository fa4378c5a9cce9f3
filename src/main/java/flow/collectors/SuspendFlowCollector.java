package flow.collectors;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/** Flow collector that hands every value to the action. */
public final class SuspendFlowCollector implements FlowCollector {
    /**
     * Receives each emitted value together with the continuation of emit.
     */
    public final TwoArgFunction action;

    public SuspendFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.action.invoke(value, continuation);
        // The suspended marker is passed through so the caller suspends; every completed result
        // becomes the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
