/*
 * Turns a two-argument function into a flow collector. emit forwards each value and its
 * continuation, then returns the suspension marker if the call suspended, or Unit if it finished.
 */
package app.split.select;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplitActionFlowCollector implements FlowCollector {
    public final Function2 action;

    public SplitActionFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
