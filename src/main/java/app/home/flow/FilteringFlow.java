/*
 * Wraps an upstream flow so that each collector is first placed inside a GuardedFlowCollector,
 * which then receives the upstream's values. collect returns either the suspension marker or Unit.
 */
package app.home.flow;

public final class FilteringFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;

    public FilteringFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // A new wrapper is built on each collect call, so two collections of this flow never share
        // one wrapper.
        GuardedFlowCollector guardedFlowCollector = new GuardedFlowCollector(collector);
        Object result = upstream.collect(guardedFlowCollector, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
