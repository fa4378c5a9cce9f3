/*
 * Adapts a two-argument function into a flow collector that forwards each emitted value with its
 * continuation and keeps only a suspension result.
 */
package availableamount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class AvailableAmountFlowCollectorAlt implements FlowCollector {

    public final Function2 function;

    public AvailableAmountFlowCollectorAlt(Function2 function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.function.invoke(value, continuation);
        // Returning the marker unchanged lets the caller suspend; any other result is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
