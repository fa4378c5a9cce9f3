/*
 * Wraps a two-argument function as a flow collector; each emit forwards the value and the current
 * continuation to that function.
 */
package app.borrowing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/** Passes each emitted value to the action, forwarding a suspension. */
public final class InvokingFlowCollector implements FlowCollector {
    public final Function2 action;

    public InvokingFlowCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object invoke = action.invoke(value, continuation);
        // The suspension marker is returned unchanged so the caller waits; every other result
        // becomes Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
