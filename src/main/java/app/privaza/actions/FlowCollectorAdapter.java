/*
 * Adapts a two-argument function into a flow collector. Each emitted value and the caller's
 * continuation go to the function, and only its suspension marker is passed back.
 */
package app.privaza.actions;

import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/** 受け取った値を関数に渡す FlowCollector */
public final class FlowCollectorAdapter implements FlowCollector<Object> {
    public final TwoArgFunction function;

    public FlowCollectorAdapter(TwoArgFunction function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = function.invoke(value, continuation);
        // Any other result is replaced by Unit, because emit reports only completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }
}
