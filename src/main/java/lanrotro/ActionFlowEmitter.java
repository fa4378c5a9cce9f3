package lanrotro;

import app.api.model.M_2;

/**
 * Same adapter as ActionFlowCollector, and it follows the same rules.
 */
public final class ActionFlowEmitter implements kotlinx.coroutines.flow.j_2 {

    public final Ma.e_2 action;

    public ActionFlowEmitter(final Ma.e_2 action) {
        this.action = action;
    }

    @Override
    public final Object b(final Object obj, final Ca.e_2 continuation) {
        return action.invoke(obj, continuation) == Da.a_2.COROUTINE_SUSPENDED ?
                Da.a_2.COROUTINE_SUSPENDED : M_2.a;
    }
}
