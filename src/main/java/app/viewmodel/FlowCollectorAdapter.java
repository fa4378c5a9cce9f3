package app.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;

import app.api.model.M_2;

/**
 * Bridges a two-argument suspend action to FlowCollector.emit.
 */
public final class FlowCollectorAdapter implements FlowCollector {
    public final Ma.e_2 action;

    public FlowCollectorAdapter(Ma.e_2 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Ca.e_2 continuation) {
        Object result = action.invoke(value, continuation);
        // A suspended result must be passed through so the caller resumes later; any other result
        // is collapsed to M_2.a.
        if (result == Da.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return M_2.a;
    }
}
