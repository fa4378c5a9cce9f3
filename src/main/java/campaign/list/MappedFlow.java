/*
 * Flow that wraps an upstream flow. On collect, it subscribes a ListMappingCollector around the
 * downstream collector, so every upstream value passes through it.
 */
package campaign.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class MappedFlow implements Flow {

    public final Flow upstream;

    public MappedFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new ListMappingCollector(flowCollector), continuation);
        // A COROUTINE_SUSPENDED result is passed back so the caller suspends. Otherwise collection
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
