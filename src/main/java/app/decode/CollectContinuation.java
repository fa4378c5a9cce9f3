/*
 * Suspension frame for CharsetDecodingFlow.emit that keeps the collector in L$1. On resume it sets
 * the sign bit of label and calls emit again with a null value, so emit continues from this frame.
 */
package app.decode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector L$1;
    public int label;
    public final /* synthetic */ CharsetDecodingFlow this$0;

    public CollectContinuation(CharsetDecodingFlow charsetDecodingFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = charsetDecodingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
