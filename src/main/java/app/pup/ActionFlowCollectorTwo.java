package app.pup;

import coroutines2.Continuation2;

import functions.TwoArgFunction;

import intrinsics.CoroutineMarker;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.model.UnitValue;

/**
 * Adapts a two-argument function into a flow collector; same behaviour as ActionFlowCollector.
 */
public final class ActionFlowCollectorTwo implements FlowCollector {
    public final TwoArgFunction action;

    public ActionFlowCollectorTwo(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // Hands the value to the wrapped function; passes the suspend marker through if it suspended.
        Object invoke = action.invoke(value, continuation);
        // Any non-suspended result is replaced with Unit, so the function's own return value is
        // discarded.
        return invoke == CoroutineMarker.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
