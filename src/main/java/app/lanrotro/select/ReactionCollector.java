/*
 * Flow collector that forwards each value to a two-argument suspending action. It returns the
 * suspension marker when the action suspends, and Unit otherwise.
 */
package app.lanrotro.select;

import kotlinx.coroutines.flow.FlowCollector;


public final class ReactionCollector implements FlowCollector {
    public final kotlin.jvm.functions.Function2 action;

    public ReactionCollector(kotlin.jvm.functions.Function2 function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        Object suspend = this.action.invoke(value, completion);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend. Any other result from
        // the action is replaced by Unit.
        return suspend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? suspend : kotlin.Unit.INSTANCE;
    }
}
