package app.lineup.flow;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

public final class ProxyCollector implements kotlinx.coroutines.flow.j_2 {

    public final TwoArgFunction function;

    public ProxyCollector(TwoArgFunction two) {
        function = two;
    }

    /**
     * Passes the suspension marker through unchanged; any other result from function becomes
     * UnitValue.
     */
    @Override
    public final Object b(Object obj, coroutines2.Continuation2 continuation) {
        Object result = function.invoke(obj, continuation);
        return result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
