/*
 * Continuation that resumes a StateMachine. It stores the resume value in result, flags label, and
 * re-enters the owner's execute with itself, returning whatever execute returns.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LambdaResumeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateMachine owner;

    public LambdaResumeContinuation(StateMachine stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and keeps the lower bits. For example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
