/*
 * Wraps a two-argument function as a flow collector; each emitted value goes to the function
 * together with the collecting continuation.
 */
package account.confirm;

import functions.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendEventCollector implements FlowCollector<Object> {

    public final TwoArgFunction action;

    public SuspendEventCollector(TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = action.invoke(value, continuation);
        // When the function suspends, its marker must be passed up unchanged; otherwise its result
        // is ignored and the emission finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

}
