/*
 * Wraps a two-argument suspend function as a flow collector that calls it for every emitted value.
 */
package app.lineup.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThirdCollectorAdapter implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final Function2 function;

    public ThirdCollectorAdapter(Function2 creditCardFragment) {
        function = creditCardFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object invoke = function.invoke(obj, continuation);
        // The suspended marker is returned untouched; any other result is replaced by Unit.
        return invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
