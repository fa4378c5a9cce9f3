package app.flow;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingEmitWrapper implements FlowCollector {
    public final TwoArgFunction function;

    public SuspendingEmitWrapper(TwoArgFunction function) {
        this.function = function;
    }

    /**
     * Collects the given value.
     */
    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object callResult = function.invoke(value, continuation);
        if (callResult == CoroutineSingletons.COROUTINE_SUSPENDED) return callResult;
        return UnitValue.INSTANCE;
    }
}
