/*
 * Behaves like ActionFlowCollector: each value goes to the stored action with the continuation,
 * and the result collapses to COROUTINE_SUSPENDED or Unit.
 */
package lanrotro;


public final class ActionFlowEmitter implements kotlinx.coroutines.flow.FlowCollector {

    public final kotlin.jvm.functions.Function2 action;

    public ActionFlowEmitter(final kotlin.jvm.functions.Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(final Object obj, final kotlin.coroutines.Continuation continuation) {
        return action.invoke(obj, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ?
                kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : kotlin.Unit.INSTANCE;
    }
}
