/*
 * Adapts a two-argument function into a flow collector: each emitted value and its continuation go
 * to the function, a suspension marker is passed back unchanged, and any other result becomes
 * Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAction implements FlowCollector {
    public final Function2 function;

    public FlowCollectorAction(Function2 function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.function.invoke(obj, continuation);
        // Returning the marker as-is lets the coroutine resume later; turning it into Unit would
        // report the emit as finished before the function completes.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
