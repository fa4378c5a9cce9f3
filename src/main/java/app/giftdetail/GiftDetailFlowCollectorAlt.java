package app.giftdetail;

import coroutines2.Continuation2;
import intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Same adapter as GiftDetailFlowCollector, kept as a distinct class for another collection site.
 */
public final class GiftDetailFlowCollectorAlt implements FlowCollector {

    public final TwoArgFunction function;

    public GiftDetailFlowCollectorAlt(TwoArgFunction function) {
        this.function = function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation2 continuation) {
        Object result = this.function.invoke(value, continuation);
        // The suspend marker passes through so the caller suspends; any other result collapses to
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
