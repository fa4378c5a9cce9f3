package app.pup;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Adapts a two-argument function into a flow collector; same behaviour as ActionFlowCollector.
 */
public final class ActionFlowCollectorTwo implements FlowCollector<Object> {
    public final Function2 action;

    public ActionFlowCollectorTwo(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Hands the value to the wrapped function; passes the suspend marker through if it suspended.
        Object invoke = action.invoke(value, continuation);
        // Any non-suspended result is replaced with Unit, so the function's own return value is
        // discarded.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
