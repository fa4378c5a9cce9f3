package app.info.ui;

import functions.TwoArgFunction;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes a suspend marker straight through, so the caller suspends as well. Any other result is
 * flattened to unit.
 */
public final class InfoValueFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public InfoValueFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
