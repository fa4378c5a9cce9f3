package app.home.flow;

/**
 * Collector that hands each value to the action and passes a suspension marker straight through.
 */
public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final functions.TwoArgFunction action;

    public ActionCollector(functions.TwoArgFunction action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, coroutines.Continuation2 continuation) {
        Object result = action.invoke(value, continuation);
        if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return app.api.model.UnitValue.INSTANCE;
    }
}
