/*
 * Continuation that holds the progress of a suspended FlowMappingCollector.emit call and re-enters
 * emit with itself once the coroutine resumes.
 */
package app.home.flow;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMappingCollector owner;

    public ResumeState(FlowMappingCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result is stored before emit is called again, so it is already in place when
        // that call runs.
        this.result = result;
        // Marks the state as resumed before re-entering emit.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
