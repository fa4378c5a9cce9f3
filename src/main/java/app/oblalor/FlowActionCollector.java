/*
 * FlowCollector that hands each emitted value, together with the caller's continuation, to a
 * two-argument suspend function.
 */
package app.oblalor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowActionCollector implements FlowCollector {
    public final Function2 action;

    public FlowActionCollector(Function2 twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Function2 lambdaExpr = this.action;
        Continuation continuation22 = continuation2;
        Object invoke = lambdaExpr.invoke(obj, continuation22);
        // Passes on the suspension marker so the emitter suspends too; any other result is
        // replaced by Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
