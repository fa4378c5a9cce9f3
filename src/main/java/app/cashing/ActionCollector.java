/*
 * Adapts a two-argument function into a flow collector: each emitted value is handed, with its
 * continuation, straight to the function.
 */
package app.cashing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

//a FlowCollector composed with an action
public final class ActionCollector implements FlowCollector {
    public final Function2 action;

    public ActionCollector(Function2 twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        // A suspension marker must be passed back so the caller suspends; any other result is
        // dropped and Unit returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
