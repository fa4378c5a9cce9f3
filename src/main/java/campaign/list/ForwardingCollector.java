package campaign.list;

import continuations.Continuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/**
 * Hands each value to the block along with the caller's continuation.
 */
public final class ForwardingCollector implements FlowCollector {

    public final TwoArgFunction block;

    public ForwardingCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // The suspend marker is returned as is so suspension propagates; anything else is Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
