package campaign.list;

import continuations.Continuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/**
 * Runs the block for every emitted value.
 */
public final class TransformCollector implements FlowCollector {

    public final TwoArgFunction block;

    public TransformCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Passes the suspend marker back unchanged and turns any completed result into Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
