package app.confirm;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    public final TwoArgFunction function;

    public FlowCollectorAdapter(TwoArgFunction function) {
        this.function = function;
    }

    /**
     * Collects the given value.
     */
    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = function.invoke(value, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return UnitValue.INSTANCE;
    }
}
