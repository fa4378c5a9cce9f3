package flow.collectors2;

import coroutines.Continuation2;
import coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument function to a FlowCollector. A suspended result is passed through;
 * anything else becomes Unit.
 */
public final class ActionFlowCollector implements FlowCollector {
    public final TwoArgFunction block;

    public ActionFlowCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Identity check against the suspension marker. Returning it lets the emitter suspend.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
