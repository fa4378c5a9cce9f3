package campaign.list;

import continuations.Continuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/**
 * Forwards each value and the continuation to the block.
 */
public final class CallbackCollector implements FlowCollector {

    public final TwoArgFunction block;

    public CallbackCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // The suspend marker must pass through for the upstream to pause; other results become
        // Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
