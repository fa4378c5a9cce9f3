/*
 * Wraps a two-argument function as a flow collector: every emitted value goes to the function with
 * the continuation, and the result is reduced to either the suspension marker or the unit value.
 */
package app.galvarex;

import coroutines2.Continuation2;
import app.intrinsics.SuspendState;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityCollector implements FlowCollector {
    public final TwoArgFunction action;

    public VisibilityCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.action.invoke(value, continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
