/*
 * Flow that wraps an upstream flow. On collect, it subscribes an ItemsMappingCollector around the
 * downstream collector, so each upstream value passes through that collector first.
 */
package campaign.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FilteredFlow implements Flow {

    public final Flow upstream;

    public FilteredFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ItemsMappingCollector(flowCollector), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result completes
        // collection with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
