/*
 * Adapts a two-argument function into a flow collector. emit hands each value and its continuation
 * to the function, then returns the suspension marker if the function suspended and Unit
 * otherwise.
 */
package app.info.ui;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class InfoActionFlowCollector implements FlowCollector {
    public final Function2 action;

    public InfoActionFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
