/*
 * Adapts a two-argument function into a FlowCollector that passes each emitted value and its
 * continuation straight to that function.
 */
package app.core.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector {

    public final Function2 action;

    public FunctionCollector(Function2 action) {
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = action.invoke(value, continuation);
        // Keeps the suspension marker so the caller suspends; any other return value is replaced
        // by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
