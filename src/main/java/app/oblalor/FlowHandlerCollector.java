/*
 * Wraps a two-argument suspend function as a FlowCollector, calling it with each value and the
 * continuation.
 */
package app.oblalor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowHandlerCollector implements FlowCollector {
    public final Function2 handler;

    public FlowHandlerCollector(Function2 twoArgFunction) {
        this.handler = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object invoke = this.handler.invoke(obj, continuation2);
        // Returns the suspension marker unchanged; a completed call yields Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
