/*
 * Saved state for a suspended SerializedBodyCollector.emit call, including the downstream
 * collector.
 */
package app.http.body;

import coroutines2.Continuation;
import coroutinesimpl.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final SerializedBodyCollector owner;

    public FlowCollectContinuation(SerializedBodyCollector serializedBodyCollector, Continuation continuation) {
        super(continuation);
        this.owner = serializedBodyCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks label with its sign bit, keeping the lower bits, and re-enters emit with a null
        // item, so the state travels only in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
