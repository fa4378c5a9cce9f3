package app.lineup.flow;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class FlowCollectorLambda implements kotlinx.coroutines.flow.j_2 {

    public final TwoArgFunction function;

    public FlowCollectorLambda(TwoArgFunction two) {
        function = two;
    }

    /**
     * Returns the suspension marker unchanged; any other result from function is replaced by
     * UnitValue.
     */
    @Override
    public final Object b(Object obj, coroutines2.Continuation2 continuation) {
        Object result = function.invoke(obj, continuation);
        return result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
