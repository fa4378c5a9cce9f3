package app.split.select;

import functions.TwoArgFunction;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes a suspend marker back to the caller, and maps every other result to unit.
 */
public final class SplitActionFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public SplitActionFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
