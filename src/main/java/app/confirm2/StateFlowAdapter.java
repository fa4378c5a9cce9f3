/*
 * A FlowCollector that forwards each emitted value and its continuation to a stored function. It
 * returns COROUTINE_SUSPENDED when that function suspends, so the flow waits; otherwise it returns
 * Unit.
 */
package app.confirm2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowAdapter
implements FlowCollector {
    public final Function2 action;

    public StateFlowAdapter(Function2 function2) {
        this.action = function2;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The parameter value is overwritten with the function's result; only the suspended marker
        // is passed on unchanged.
        if ((value = this.action.invoke(value, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Unit.INSTANCE;
    }
}
