/*
 * Holds the suspended state of BaseScreen.process. The state machine, the spilled arguments, the
 * loop index and the count are kept here between suspensions.
 */
package app.flow.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import states.StateMachine;

public final class InvokeContinuation extends ContinuationImpl {
    public StateMachine stateMachine;
    public Object result;
    public Object[] spilledArgs;
    public int index;
    public int label;
    public int count;
    public final BaseScreen owner;

    public InvokeContinuation(BaseScreen cardDetailScreen, Continuation completion) {
        super(completion);
        this.owner = cardDetailScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the saved step in the low bits survives. process is then
        // re-entered with a null first argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
