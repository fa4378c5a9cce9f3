package confirmui;

import intrinsics.CoroutineSingletons;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import app.api.model.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionFlowCollector implements FlowCollector {
    public final TwoArgFunction function;

    public FunctionFlowCollector(TwoArgFunction twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation2) {
        Object objEmit = this.function.invoke(value, continuation2);
        // The suspension marker is passed through so the flow waits. Any other result becomes
        // Unit, since emit yields nothing.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : UnitValue.INSTANCE;
    }
}
