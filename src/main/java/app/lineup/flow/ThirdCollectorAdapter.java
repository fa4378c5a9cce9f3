package app.lineup.flow;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class ThirdCollectorAdapter implements kotlinx.coroutines.flow.j_2 {

    public final TwoArgFunction function;

    public ThirdCollectorAdapter(TwoArgFunction creditCardFragment) {
        function = creditCardFragment;
    }

    /**
     * Keeps the suspension marker intact; any other result from function is replaced by UnitValue.
     */
    @Override
    public final Object b(Object obj, coroutines2.Continuation2 continuation) {
        Object invoke = function.invoke(obj, continuation);
        return invoke == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
