/*
 * Exposes a two-argument suspend function as a FlowCollector. emit passes each value and the
 * caller's continuation to action. It returns COROUTINE_SUSPENDED when action suspends, and
 * otherwise returns Unit so collection continues.
 */
package loan.allselect.nav;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector implements FlowCollector {
    public final Function2 action;

    public StateFlowCollector(Function2 twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
