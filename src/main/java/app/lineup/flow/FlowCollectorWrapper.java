package app.lineup.flow;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class FlowCollectorWrapper implements kotlinx.coroutines.flow.j_2 {

    public final TwoArgFunction function;

    public FlowCollectorWrapper(TwoArgFunction two) {
        function = two;
    }

    /**
     * Hands back the suspension marker as is, so a suspended call stays suspended; everything else
     * becomes UnitValue.
     */
    @Override
    public final Object b(Object obj, coroutines2.Continuation2 continuation) {
        Object invoke = function.invoke(obj, continuation);
        if (invoke == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }

        return UnitValue.INSTANCE;
    }
}
