/*
 * Flow collector that forwards each emitted value, with its continuation, to the stored
 * two-argument function.
 */
package app.lineup.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlowCollectorLambda implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final Function2 function;

    public FlowCollectorLambda(Function2 two) {
        function = two;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object result = function.invoke(obj, continuation);
        // Only the suspended marker is passed back as is; every other result becomes Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
