/*
 * Turns a stored two-argument function into a flow collector. emit invokes it with the value and
 * continuation and returns COROUTINE_SUSPENDED unchanged, or Unit in place of any other result.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendValueCollector implements FlowCollector {
    public final Function2 action;

    public SuspendValueCollector(Function2 function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
