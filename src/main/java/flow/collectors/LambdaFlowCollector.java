/*
 * Adapts a two-argument suspending action into a FlowCollector, passing each emitted value along
 * with the caller's continuation.
 */
package flow.collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/** Flow collector that hands every value to the action. */
public final class LambdaFlowCollector implements FlowCollector {
    public final Function2 action;

    public LambdaFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.action.invoke(value, continuation);
        // If the action suspends, the marker is passed up so the emitter suspends too; otherwise
        // the action's value is dropped and Unit signals completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
