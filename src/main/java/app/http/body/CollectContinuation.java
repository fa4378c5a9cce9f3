/*
 * Saved state for a suspended ChannelBodyCollector.emit call, holding its collector and resume
 * result.
 */
package app.http.body;

import coroutines2.Continuation;
import coroutinesimpl.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ChannelBodyCollector owner;

    public CollectContinuation(ChannelBodyCollector channelBodyCollector, Continuation continuation) {
        super(continuation);
        this.owner = channelBodyCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label while keeping its low bits, then re-enters emit with a null
        // value, so the resumed call gets its data only from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
