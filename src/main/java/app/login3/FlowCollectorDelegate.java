package app.login3;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import coroutines2.Continuation2;

import kotlinx.coroutines.flow.FlowCollector;

import states.CoroutineSingletons;

public final class FlowCollectorDelegate implements FlowCollector {
    public final TwoArgFunction collector;

    public FlowCollectorDelegate(final TwoArgFunction collector) {
        super();
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation2 completion) {
        Object result = this.collector.invoke(value, completion);
        // Only the suspended marker is returned as is; every other collector result is reported as
        // the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
