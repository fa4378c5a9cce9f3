package app.lineup.flow;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class SecondCollectorAdapter implements kotlinx.coroutines.flow.j_2 {

    public final TwoArgFunction function;

    public SecondCollectorAdapter(TwoArgFunction two) {
        function = two;
    }

    /**
     * The suspension marker passes through as is; every other result becomes UnitValue.
     */
    @Override
    public final Object b(Object obj, coroutines2.Continuation2 continuation) {
        Object invoke = function.invoke(obj, continuation);
        return invoke == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
