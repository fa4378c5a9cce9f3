/*
 * FlowCollector that delegates every emitted value, with the caller's continuation, to action; a
 * COROUTINE_SUSPENDED result is returned as is so the caller suspends, and any other result
 * becomes Unit.
 */
package app.mirerex.nav;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LineupStateCollector2 implements FlowCollector<Object> {
    public final Function2 action;

    public LineupStateCollector2(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.action.invoke(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
