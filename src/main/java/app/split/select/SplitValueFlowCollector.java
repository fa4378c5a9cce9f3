/*
 * Presents a two-argument function as a flow collector. Every emitted value reaches the function
 * together with the continuation, and emit returns the suspension marker when the function
 * suspended, else Unit.
 */
package app.split.select;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplitValueFlowCollector implements FlowCollector {
    public final Function2 action;

    public SplitValueFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
