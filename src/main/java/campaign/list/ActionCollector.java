/*
 * FlowCollector that hands each emitted value, together with the continuation, to the stored
 * two-argument function.
 */
package campaign.list;

import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ActionCollector implements FlowCollector {

    public final Function2 block;

    public ActionCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // Passes COROUTINE_SUSPENDED through unchanged so the emitter suspends as well. Any other
        // result is replaced by Unit, so the block's own return value never reaches the emitter.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
