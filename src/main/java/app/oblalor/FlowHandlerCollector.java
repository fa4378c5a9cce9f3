package app.oblalor;

import coroutines2.Continuation2;
import runtime.intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Same as the action collector: each value goes to the handler.
 */
public final class FlowHandlerCollector implements FlowCollector {
    public final TwoArgFunction handler;

    public FlowHandlerCollector(TwoArgFunction twoArgFunction) {
        this.handler = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Object invoke = this.handler.invoke(obj, continuation2);
        // Only the suspension marker is passed through; other results collapse to Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
