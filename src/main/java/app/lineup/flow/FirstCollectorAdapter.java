package app.lineup.flow;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class FirstCollectorAdapter implements kotlinx.coroutines.flow.j_2 {

    public final TwoArgFunction function;

    public FirstCollectorAdapter(TwoArgFunction creditCardFragment) {
        function = creditCardFragment;
    }

    /**
     * Returns the suspension marker unchanged; any other result of function becomes UnitValue.
     */
    @Override
    public final Object b(Object obj, coroutines2.Continuation2 continuation) {
        Object invoke = function.invoke(obj, continuation);
        return invoke == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
