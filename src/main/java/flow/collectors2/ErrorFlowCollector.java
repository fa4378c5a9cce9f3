/*
 * Wraps a suspend function as a FlowCollector. emit forwards each value with its continuation to
 * block, passes COROUTINE_SUSPENDED upward when block suspends, and otherwise reports completion
 * with Unit.
 */
package flow.collectors2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorFlowCollector implements FlowCollector {
    public final Function2 block;

    public ErrorFlowCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
