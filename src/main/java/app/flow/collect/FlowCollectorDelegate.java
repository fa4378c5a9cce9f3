/*
 * Forwards each value a flow emits, with its continuation, to the Function2 given at construction.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorDelegate implements FlowCollector {
    public final Function2 action;

    public FlowCollectorDelegate(Function2 twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object invoke = this.action.invoke(obj, continuation2);
        // Only the suspension marker survives as a return value; whatever else the function
        // returns becomes Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
