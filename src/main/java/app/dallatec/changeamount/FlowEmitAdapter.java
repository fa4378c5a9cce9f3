/*
 * Adapts a two-argument function to FlowCollector, passing each emitted value and its continuation
 * to that function.
 */
package app.dallatec.changeamount;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitAdapter implements FlowCollector {

    public final kotlin.jvm.functions.Function2 action;


    public FlowEmitAdapter(kotlin.jvm.functions.Function2 action) {
        super();
        this.action = action;


    }


    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        Object object = this.action.invoke(value, completion);

        Object result;
        // A suspended call must hand the marker back so the caller suspends too; any other return
        // value is dropped and replaced by Unit.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = object;
        } else {
            result = kotlin.Unit.INSTANCE;
        }

        return result;

    }
}
