/*
 * Adapts a two-argument suspend function to a flow collector, handing it each emitted value and
 * the continuation.
 */
package app.lineup.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SecondCollectorAdapter implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final Function2 function;

    public SecondCollectorAdapter(Function2 two) {
        function = two;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object invoke = function.invoke(obj, continuation);
        // Passes the suspended marker back so the caller suspends; otherwise emit yields Unit.
        return invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
