/*
 * Adapts a two-argument function into a Flow collector. Each emitted value is handed to the
 * function together with the continuation.
 */
package app.login3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorDelegate implements FlowCollector {
    public final Function2 collector;

    public FlowCollectorDelegate(final Function2 collector) {
        super();
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Object result = this.collector.invoke(value, completion);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // is replaced by Unit, which is emit's normal completion value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
