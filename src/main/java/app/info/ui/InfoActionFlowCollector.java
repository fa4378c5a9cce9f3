package app.info.ui;

import functions.TwoArgFunction;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument function into a flow collector. A suspend marker is passed back up, and
 * any other result becomes unit.
 */
public final class InfoActionFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public InfoActionFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
