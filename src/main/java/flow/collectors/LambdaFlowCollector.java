package flow.collectors;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/** Flow collector that hands every value to the action. */
public final class LambdaFlowCollector implements FlowCollector {
    /**
     * Called for every emitted value with the value and the caller's continuation.
     */
    public final TwoArgFunction action;

    public LambdaFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.action.invoke(value, continuation);
        // A suspended marker must reach the caller unchanged so it waits; any other result is
        // replaced by the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
