/*
 * Turns a two-argument suspend function into a flow collector by passing each value and the
 * continuation to it.
 */
package app.lineup.flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FirstCollectorAdapter implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final Function2 function;

    public FirstCollectorAdapter(Function2 creditCardFragment) {
        function = creditCardFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object invoke = function.invoke(obj, continuation);
        // Returns the suspended marker unchanged so the caller suspends, otherwise Unit.
        return invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
