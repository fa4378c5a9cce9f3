/*
 * Adapts a two-argument function into a flow collector, forwarding every emitted value together
 * with its continuation.
 */
package app.cashing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class TransformCollector implements FlowCollector {
    public final Function2 action;

    public TransformCollector(Function2 twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        // Returning the suspension marker lets the caller suspend; any other result is replaced by
        // Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
