package campaign.list;

import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * FlowCollector that passes each emitted value and its continuation to the stored two-argument
 * transform function.
 */
public final class TransformCollector implements FlowCollector {

    public final Function2 block;

    public TransformCollector(Function2 twoArgFunction) {
        this.block = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = this.block.invoke(obj, continuation);
        // The transform's COROUTINE_SUSPENDED result is returned unchanged so the emitter
        // suspends. Any other result becomes Unit, so the transform's output itself is not passed
        // on.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
