/*
 * Flow collector whose emit simply delegates each value and continuation to the wrapped function.
 */
package app.lineup.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProxyCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final Function2 function;

    public ProxyCollector(Function2 two) {
        function = two;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object result = function.invoke(obj, continuation);
        // Any non-suspended result is replaced with Unit, as emit requires.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
