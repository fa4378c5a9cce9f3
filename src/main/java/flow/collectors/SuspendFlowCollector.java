/*
 * Wraps a two-argument suspending action as a FlowCollector, so each emitted value runs the action
 * on the emitter's continuation.
 */
package flow.collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/** Flow collector that hands every value to the action. */
public final class SuspendFlowCollector implements FlowCollector {
    public final Function2 action;

    public SuspendFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.action.invoke(value, continuation);
        // A suspended action hands back the marker so emission pauses; any finished result is
        // discarded and Unit returned instead.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
