package app.mirerex.nav;

import app.api.model.UnitValue;

import coroutines.Continuation;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that forwards each lineup state value to the given action.
 */
public final class LineupStateCollector2 implements FlowCollector {
    public final TwoArgFunction action;

    public LineupStateCollector2(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.action.invoke(value, continuation);
        // Passes on the suspension marker unchanged so the caller can suspend. Any other result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.instance;
    }
}
