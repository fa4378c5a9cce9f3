/*
 * Wraps a two-argument function as a flow collector: each emitted value goes to the function with
 * its continuation. The suspension marker is passed back if the function suspended; otherwise Unit
 * is returned.
 */
package app.info.ui;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class InfoValueFlowCollector implements FlowCollector {
    public final Function2 action;

    public InfoValueFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object result = this.action.invoke(value, $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
