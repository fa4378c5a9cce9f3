package availableamount;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument function to FlowCollector, so each emitted value is handed to that
 * function.
 */
public final class AvailableAmountFlowCollector implements FlowCollector {

    public final TwoArgFunction function;

    public AvailableAmountFlowCollector(TwoArgFunction function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.function.invoke(value, continuation);
        // The suspend marker passes through unchanged so the caller suspends; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
