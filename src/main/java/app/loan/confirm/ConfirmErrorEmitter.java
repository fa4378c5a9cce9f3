/*
 * Adapts a Function2 to FlowCollector: each emitted value and its continuation go straight to the
 * wrapped function.
 */
package app.loan.confirm;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConfirmErrorEmitter implements FlowCollector {
    public final Function2 $collector;

    public ConfirmErrorEmitter(Function2 collector) {
        this.$collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object invoke = this.$collector.invoke(value, continuation);
        // COROUTINE_SUSPENDED is passed up so the flow suspends; any other result is replaced by
        // Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
