package app.login3;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import coroutines2.Continuation2;

import kotlinx.coroutines.flow.FlowCollector;

import states.CoroutineSingletons;

public final class FlowCollectorWrapper implements FlowCollector {
    public final TwoArgFunction collector;

    public FlowCollectorWrapper(final TwoArgFunction collector) {
        super();
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation2 completion) {
        Object result = this.collector.invoke(value, completion);
        // The suspended marker is passed through so the caller suspends; any other result becomes
        // the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
