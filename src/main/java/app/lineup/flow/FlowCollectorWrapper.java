/*
 * Bridges a two-argument suspend function to a flow collector, calling it once per emitted value.
 */
package app.lineup.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlowCollectorWrapper implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final Function2 function;

    public FlowCollectorWrapper(Function2 two) {
        function = two;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object invoke = function.invoke(obj, continuation);
        // On suspension the marker must go back to the caller unchanged, or the flow would
        // continue too early.
        if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }

        return Unit.INSTANCE;
    }
}
