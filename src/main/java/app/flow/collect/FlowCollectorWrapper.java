package app.flow.collect;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument function to FlowCollector so each emitted value is passed to it with the
 * continuation.
 */
public final class FlowCollectorWrapper implements FlowCollector {
    public final TwoArgFunction action;

    public FlowCollectorWrapper(TwoArgFunction twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Object invoke = this.action.invoke(obj, continuation2);
        // Passes the suspended marker through unchanged so the caller suspends; any other return
        // becomes Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
