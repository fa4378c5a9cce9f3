package app.borrowing;

import coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.api.model.UnitValue;

import functions.TwoArgFunction;

import kotlinx.coroutines.flow.FlowCollector;

/** Passes each emitted value to the action, forwarding a suspension. */
public final class ActionFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public ActionFlowCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // A suspension marker must be passed back unchanged so the caller suspends; any other
        // result becomes Unit.
        Object invoke = this.action.invoke(value, continuation);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
