package app.privaza.actions;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/**
 * 受け取った値を関数に渡す FlowCollector。
 */
public final class SuspendFlowCollector implements FlowCollector<Object> {
    public final TwoArgFunction function;

    public SuspendFlowCollector(TwoArgFunction function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = function.invoke(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : UnitValue.INSTANCE;
    }
}
