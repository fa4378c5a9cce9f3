package app.dallatec.changeamount;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument action to FlowCollector; each emitted value is forwarded with the caller's
 * continuation.
 */
public final class FlowEmitAdapter implements FlowCollector {

    public final Ma.e_2 action;


    public FlowEmitAdapter(Ma.e_2 action) {
        super();
        this.action = action;


    }


    @Override
    public final Object emit(Object value, Ca.e_2 completion) {
        Object object = this.action.invoke(value, completion);

        Object result;
        // The suspension marker must be passed through unchanged so the caller suspends too; any
        // other result collapses to the unit value.
        if (object == Da.a_2.COROUTINE_SUSPENDED) {
            result = object;
        } else {
            result = app.api.model.M_2.a;
        }

        return result;

    }
}
