package tortazo;

import app.api.model.UnitValue;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.SuspensionState;
import kotlinx.coroutines.flow.j_2;

/**
 * Collector that hands each emitted item and the continuation to the wrapped function.
 */
public final class FlowForwarder implements j_2 {
    public final TwoArgFunction function;

    public FlowForwarder(TwoArgFunction twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final Object b(Object item, Continuation2 continuation) {
        Object invoke = this.function.invoke(item, (Object) continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        return invoke == SuspensionState.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
