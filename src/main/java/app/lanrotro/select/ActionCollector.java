package app.lanrotro.select;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.model.M_2;

/**
 * Adapts a two-argument function to a flow collector; a suspended call returns the suspend marker
 * so the flow waits.
 */
public final class ActionCollector implements FlowCollector {
    public final Ma.e_2 action;

    public ActionCollector(Ma.e_2 function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object value, Ca.e_2 completion) {
        Object suspend = this.action.invoke(value, completion);
        return suspend == Da.a_2.COROUTINE_SUSPENDED ? suspend : M_2.a;
    }
}
