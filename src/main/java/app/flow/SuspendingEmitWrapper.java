/*
 * Bridges a two-argument function to the flow collector interface, so the function receives every
 * emitted value together with the collector's continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingEmitWrapper implements FlowCollector {
    public final Function2 function;

    public SuspendingEmitWrapper(Function2 function) {
        this.function = function;
    }

    /**
     * Collects the given value.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object callResult = function.invoke(value, continuation);
        // Only the suspension marker passes through; any other result becomes Unit.
        if (callResult == CoroutineSingletons.COROUTINE_SUSPENDED) return callResult;
        return Unit.INSTANCE;
    }
}
