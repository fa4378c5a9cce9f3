/*
 * Wraps a two-argument function as a Flow collector. Every emit forwards the value and the
 * continuation straight to that function.
 */
package app.login3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements FlowCollector {
    public final Function2 collector;

    public FlowCollectorWrapper(final Function2 collector) {
        super();
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Object result = this.collector.invoke(value, completion);
        // Returning COROUTINE_SUSPENDED keeps the suspension intact. Any real result is dropped in
        // favour of Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
