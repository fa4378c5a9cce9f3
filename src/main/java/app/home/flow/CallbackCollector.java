/*
 * Turns a two-argument suspending function into a flow collector that hands each emitted value and
 * the caller's continuation to the stored action.
 */
package app.home.flow;

public final class CallbackCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlin.jvm.functions.Function2 action;

    public CallbackCollector(kotlin.jvm.functions.Function2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object result = action.invoke(value, continuation);
        // The suspension marker is returned as is so the caller suspends too; any other action
        // result becomes Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
