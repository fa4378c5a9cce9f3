package app.lanrotro.select;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.model.M_2;

/**
 * Same adapter as ActionCollector: the suspend marker is passed through and anything else becomes
 * Unit.
 */
public final class ValueCollector implements FlowCollector {
    public final Ma.e_2 action;

    public ValueCollector(Ma.e_2 function) {
        this.action = function;
    }

    @Override
    public final Object emit(Object value, Ca.e_2 completion) {
        Object suspend = this.action.invoke(value, completion);
        return suspend == Da.a_2.COROUTINE_SUSPENDED ? suspend : M_2.a;
    }
}
