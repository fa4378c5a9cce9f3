package v8;

import app.api.model.UnitValue;

import coroutines.Continuation;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LambdaFlowCollector implements FlowCollector {

    public final TwoArgFunction function;

    public LambdaFlowCollector(TwoArgFunction twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.function.invoke(obj, continuation);
        // The suspension marker is passed straight up so the caller suspends; any other result is
        // replaced by Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
