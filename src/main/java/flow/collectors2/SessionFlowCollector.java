/*
 * Lets a two-argument suspend function act as a FlowCollector. Each emission is passed with its
 * continuation to block. A suspension marker is returned upward untouched, and every other result
 * becomes Unit.
 */
package flow.collectors2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SessionFlowCollector implements FlowCollector {
    public final Function2 block;

    public SessionFlowCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
