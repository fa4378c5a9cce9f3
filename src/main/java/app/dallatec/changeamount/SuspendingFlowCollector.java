package app.dallatec.changeamount;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Same forwarding as FlowEmitAdapter: the action's suspension marker passes through, every other
 * result becomes the unit value.
 */
public final class SuspendingFlowCollector implements FlowCollector {


    public final Ma.e_2 action;

    public SuspendingFlowCollector(Ma.e_2 action) {
        super();

     this.action = action;


    }


    @Override
    public final Object emit(Object value, Ca.e_2 completion) {
        Object object = this.action.invoke(value, completion);



        Object result;
        // Returning anything but the marker here would make the caller resume before the action
        // finished.
        if (object == Da.a_2.COROUTINE_SUSPENDED) {
            result = object;


            } else {
            result = app.api.model.M_2.a;
        }

        return result;

    }
}
