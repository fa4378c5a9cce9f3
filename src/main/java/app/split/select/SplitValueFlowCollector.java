package app.split.select;

import functions.TwoArgFunction;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each value to the action. A suspend marker is returned unchanged, and anything else
 * becomes unit.
 */
public final class SplitValueFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public SplitValueFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
