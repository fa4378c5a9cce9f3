/*
 * Adapts a two-argument function into a flow collector: each emitted value is passed with the
 * continuation to the function, and the result is passed through only when it signals suspension.
 */
package app.giftdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class GiftDetailFlowCollector implements FlowCollector<Object> {

    public final Function2 function;

    public GiftDetailFlowCollector(Function2 function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.function.invoke(value, continuation);
        // The suspension marker must go back unchanged so the caller suspends; any other result is
        // reduced to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
