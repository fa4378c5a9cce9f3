package app.core.flow;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.j_2;
import app.api.model.UnitValue;

/**
 * Forwards each collected value to the wrapped two-argument function.
 */
public final class FunctionCollector implements j_2 {

    public final TwoArgFunction action;

    public FunctionCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public Object b(Object value, Continuation2 continuation) {
        Object result = action.invoke(value, continuation);
        // Passes the suspension marker through so the caller suspends; any other result collapses
        // to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
