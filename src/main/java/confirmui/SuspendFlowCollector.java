/*
 * Wraps a two-argument function as a FlowCollector that forwards each value with its continuation.
 */
package confirmui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendFlowCollector implements FlowCollector {
    public final Function2 function;

    public SuspendFlowCollector(Function2 twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        Object objEmit = this.function.invoke(value, continuation2);
        // COROUTINE_SUSPENDED is returned as is so the flow suspends. Any other value the function
        // returns is discarded for Unit.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
