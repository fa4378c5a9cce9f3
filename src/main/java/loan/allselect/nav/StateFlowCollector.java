package loan.allselect.nav;

import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted value to the action. A suspended result passes through so the flow can
 * resume later; any other result becomes Unit.
 */
public final class StateFlowCollector implements FlowCollector {
    public final TwoArgFunction action;

    public StateFlowCollector(TwoArgFunction twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        // The suspension marker is compared by identity; it must be returned unchanged.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
