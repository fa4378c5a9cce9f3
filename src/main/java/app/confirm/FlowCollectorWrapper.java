/*
 * Turns a two-argument function into a flow collector whose emit passes each value and
 * continuation to it.
 */
package app.confirm;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements FlowCollector {
    public final Function2 function;

    public FlowCollectorWrapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object object = function.invoke(value, continuation);
        // Any result other than the suspension marker is replaced by Unit, so the function's
        // return value never reaches the emitter.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return Unit.INSTANCE;
    }
}
