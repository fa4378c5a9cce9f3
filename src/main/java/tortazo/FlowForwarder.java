/*
 * FlowCollector that passes each emitted item, together with the continuation, to a two-argument
 * function. If the function suspends, the suspension marker is returned so the caller suspends as
 * well; any other result is replaced by Unit.
 */
package tortazo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowForwarder implements FlowCollector {
    public final Function2 function;

    public FlowForwarder(Function2 twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        Object invoke = this.function.invoke(item, (Object) continuation);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
