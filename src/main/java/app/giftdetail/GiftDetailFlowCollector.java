package app.giftdetail;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument function to FlowCollector by handing each value to that function.
 */
public final class GiftDetailFlowCollector implements FlowCollector {

    public final TwoArgFunction function;

    public GiftDetailFlowCollector(TwoArgFunction function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.function.invoke(value, continuation);
        // The suspend marker passes through; any other result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
