/*
 * Wraps a two-argument function as a FlowCollector, so each emit forwards the value and
 * continuation to it.
 */
package app.dallatec.changeamount;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingFlowCollector implements FlowCollector {


    public final kotlin.jvm.functions.Function2 action;

    public SuspendingFlowCollector(kotlin.jvm.functions.Function2 action) {
        super();

     this.action = action;


    }


    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        Object object = this.action.invoke(value, completion);



        Object result;
        // Passing COROUTINE_SUSPENDED through keeps the emitter suspended until the function
        // resumes; a finished call yields Unit whatever it returned.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = object;


            } else {
            result = kotlin.Unit.INSTANCE;
        }

        return result;

    }
}
