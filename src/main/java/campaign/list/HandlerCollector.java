package campaign.list;

import continuations.Continuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.api.model.UnitValue;

/**
 * Delivers each emitted value to the block.
 */
public final class HandlerCollector implements FlowCollector {

    public final TwoArgFunction block;

    public HandlerCollector(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Returns the suspend marker unchanged so the caller waits; otherwise Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
