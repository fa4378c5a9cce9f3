/*
 * Adapts a two-argument function into a flow collector: each emitted value goes to the function
 * with the continuation, and a suspension marker is passed back as is while any other result
 * becomes the unit value.
 */
package app.galvarex;

import coroutines2.Continuation2;
import app.intrinsics.SuspendState;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public final TwoArgFunction action;

    public ActionCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // The function's own return value is not passed on; only whether it suspended matters.
        Object result = this.action.invoke(value, continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
