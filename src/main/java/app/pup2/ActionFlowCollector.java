package app.pup2;

import app.api.model.UnitValue;

import coroutines.Continuation;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that forwards each emitted action value to the given function.
 */
public final class ActionFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public ActionFlowCollector(TwoArgFunction function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.action.invoke(value, continuation);
        // Passes on the suspension marker unchanged so the caller can suspend. Any other result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.instance;
    }
}
