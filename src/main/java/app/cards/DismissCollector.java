/*
 * Turns a two-argument suspend function into a FlowCollector: every emitted value and its
 * continuation go to the function, COROUTINE_SUSPENDED is passed back as is, and any other result
 * becomes Unit.
 */
package app.cards;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class DismissCollector implements FlowCollector {
    public final Function2 action;

    public DismissCollector(Function2 function2) {
        this.action = function2;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        Object obj2 = this.action.invoke(obj, continuation);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
    }
}
