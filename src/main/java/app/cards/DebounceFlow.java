/*
 * Wraps a source Flow so that each collect builds a new CardDetailMapper around the downstream
 * collector and routes the source through it. The call returns COROUTINE_SUSPENDED when suspended
 * and Unit otherwise.
 */
package app.cards;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DebounceFlow implements Flow {
    public final Flow source;

    public DebounceFlow(Flow flow) {
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.source.collect(new CardDetailMapper(flowCollector), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
