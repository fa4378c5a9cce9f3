package app.home;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FilteredFlowCollector.emit, holding the resume value and the state label
 * between suspensions.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public final FilteredFlowCollector flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(FilteredFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        // 再開時の結果を保持し、ラベルに再開フラグを立てて処理を再実行する
        this.result = result2;
        // Setting the sign bit marks the label as resumed, so emit reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        // The value is a placeholder: emit reads the pending state from this continuation when it
        // resumes.
        return this.flow.emit(0, (Continuation)this);
    }
}
