/*
 * Adapts a two-argument function into a flow collector: each emitted value is passed to the
 * function together with the continuation.
 */
package v5;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class EditCardFlowCollector implements FlowCollector {

    public final Function2 function;

    public EditCardFlowCollector(Function2 twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = function.invoke(obj, continuation);
        // Returning the suspension marker tells the caller that emit has not finished yet; any
        // other result is discarded and replaced by Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
