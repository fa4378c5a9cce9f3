/*
 * Continuation that resumes ListMappingCollector.emit. It records the resume value, sets the top
 * bit of label, and calls emit again with a null value and itself.
 */
package campaign.list;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterFlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ListMappingCollector owner;

    public FilterFlowContinuation(ListMappingCollector listMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = listMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower label bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
