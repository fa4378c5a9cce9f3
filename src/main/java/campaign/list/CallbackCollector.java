/*
 * FlowCollector that forwards every emitted value, along with its continuation, to the stored
 * two-argument block.
 */
package campaign.list;

import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CallbackCollector implements FlowCollector {

    public final Function2 block;

    public CallbackCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // A suspended block yields COROUTINE_SUSPENDED, which is returned as is. Otherwise emit
        // completes with Unit whatever the block returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
