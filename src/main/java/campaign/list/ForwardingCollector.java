/*
 * FlowCollector whose emit calls the stored two-argument function with the value and the
 * continuation.
 */
package campaign.list;

import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ForwardingCollector implements FlowCollector {

    public final Function2 block;

    public ForwardingCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Returns the suspension marker unchanged so that the emitter suspends. Any other result
        // becomes Unit, so the function's own return value is discarded.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
