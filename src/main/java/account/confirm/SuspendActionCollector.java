/*
 * Adapts a two-argument function into a flow collector, passing each emitted value and the
 * caller's continuation straight to that function.
 */
package account.confirm;

import functions.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendActionCollector implements FlowCollector<Object> {

    public final TwoArgFunction action;

    public SuspendActionCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = action.invoke(value, continuation);
        // Returning the suspension marker lets the flow wait for the function to resume; any other
        // result is dropped and Unit returned, ending this emission.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

}
