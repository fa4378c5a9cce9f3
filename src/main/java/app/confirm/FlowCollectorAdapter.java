/*
 * Adapts a two-argument function into a flow collector: emit passes each value and continuation on
 * to it.
 */
package app.confirm;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    public final Function2 function;

    public FlowCollectorAdapter(Function2 function) {
        this.function = function;
    }

    /**
     * Collects the given value.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = function.invoke(value, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
