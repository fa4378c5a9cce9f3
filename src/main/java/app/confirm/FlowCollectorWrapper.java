package app.confirm;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements FlowCollector {
    public final TwoArgFunction function;

    public FlowCollectorWrapper(TwoArgFunction function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object object = function.invoke(value, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return UnitValue.INSTANCE;
    }
}
