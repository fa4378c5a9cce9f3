package app.flow.core;

import coroutine.Continuation2;
import states.StateMachine;

/**
 * Resume state for BaseScreen.process, including the loop index, count and spilled arguments.
 */
public final class InvokeContinuation extends Continuation2 {
    public StateMachine stateMachine;
    public Object result;
    public Object[] spilledArgs;
    public int index;
    public int label;
    public int count;
    public final BaseScreen owner;

    public InvokeContinuation(BaseScreen cardDetailScreen, Continuation2 completion) {
        super(completion);
        this.owner = cardDetailScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that this continuation is being resumed rather than
        // freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
