/*
 * FlowCollector that routes every emitted value and its continuation into the stored two-argument
 * handler.
 */
package campaign.list;

import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class HandlerCollector implements FlowCollector {

    public final Function2 block;

    public HandlerCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // When the handler suspends, its COROUTINE_SUSPENDED is returned so the emitter suspends
        // too. Otherwise Unit is returned and the handler's result is dropped.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
