/*
 * Flow collector that hands each emitted value to a two-argument suspend action. It passes back
 * the suspended marker when the action suspends, and Unit otherwise.
 */
package lanrotro;


public final class ActionFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final kotlin.jvm.functions.Function2 action;

    public ActionFlowCollector(final kotlin.jvm.functions.Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(final Object obj, final kotlin.coroutines.Continuation continuation) {
        return action.invoke(obj, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ?
                kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : kotlin.Unit.INSTANCE;
    }
}
