/*
 * Continuation that resumes ItemsMappingCollector.emit. It records the resume value, marks label,
 * and calls emit again with a null value and itself.
 */
package campaign.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedFlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ItemsMappingCollector owner;

    public MappedFlowContinuation(ItemsMappingCollector itemsMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = itemsMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
