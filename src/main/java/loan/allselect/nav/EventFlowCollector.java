/*
 * Adapts a suspend function to FlowCollector. Each emitted value and its continuation go to block,
 * COROUTINE_SUSPENDED is returned unchanged when block suspends, and any other result is replaced
 * with Unit.
 */
package loan.allselect.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlowCollector implements FlowCollector {
    public final Function2 block;

    public EventFlowCollector(Function2 twoArgFunction) {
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
