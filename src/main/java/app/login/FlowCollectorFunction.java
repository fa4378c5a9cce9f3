/*
 * Wraps a two-argument function as a flow collector, so each emit calls the function with the
 * value and continuation; a suspended result is returned as-is, and anything else ends the emit
 * with Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorFunction implements FlowCollector {
    public final Function2 function;

    public FlowCollectorFunction(Function2 function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.function.invoke(obj, continuation);
        // Passing the marker through keeps the caller suspended until the function resumes it,
        // instead of treating the value as already handled.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
