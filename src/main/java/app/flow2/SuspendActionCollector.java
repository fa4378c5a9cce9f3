/*
 * Adapts a two-argument function into a flow collector: emit passes each value and the
 * continuation to it. A suspension marker is returned unchanged so the caller suspends; any other
 * result becomes Unit.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendActionCollector implements FlowCollector {
    public final Function2 action;

    public SuspendActionCollector(Function2 function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
