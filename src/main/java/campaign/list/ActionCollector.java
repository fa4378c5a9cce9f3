package campaign.list;

import continuations.Continuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/**
 * Calls the block for each value with the emitting continuation.
 */
public final class ActionCollector implements FlowCollector {

    public final TwoArgFunction block;

    public ActionCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Suspension propagates through the marker; otherwise emit finishes with Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
