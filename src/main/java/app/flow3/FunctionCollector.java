/*
 * Adapts a two-argument function into a FlowCollector: each emitted value is passed to the
 * function together with the caller's continuation.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector {

    public final Function2 function;

    public FunctionCollector(Function2 function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object t, Continuation continuation) {
        Object objInvoke = this.function.invoke(t, continuation);
        // The suspend marker is passed back so the caller suspends; any other result is replaced
        // by Unit.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }
}
