/*
 * Adapts a two-argument suspend function to FlowCollector. Each emitted value and the caller's
 * continuation go straight to block. emit returns COROUTINE_SUSPENDED when block suspends, and
 * otherwise returns Unit so the flow continues.
 */
package flow.collectors2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionFlowCollector implements FlowCollector {
    public final Function2 block;

    public ActionFlowCollector(Function2 twoArgFunction) {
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
