package lanrotro;

import app.api.model.M_2;

/**
 * Adapts a two-argument action into a flow collector. Suspension is passed through, and any other
 * result becomes the unit value.
 */
public final class ActionFlowCollector implements kotlinx.coroutines.flow.j_2 {

    public final Ma.e_2 action;

    public ActionFlowCollector(final Ma.e_2 action) {
        this.action = action;
    }

    @Override
    public final Object b(final Object obj, final Ca.e_2 continuation) {
        return action.invoke(obj, continuation) == Da.a_2.COROUTINE_SUSPENDED ?
                Da.a_2.COROUTINE_SUSPENDED : M_2.a;
    }
}
