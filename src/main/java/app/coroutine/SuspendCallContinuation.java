/*
 * Continuation that records its resume value, sets the sign bit of stateFlags, and re-enters
 * L_2.c0 with itself.
 */
package app.coroutine;

import kotlinx.coroutines.L_2;

public final class SuspendCallContinuation extends Ea.c_2 {
    public PostCheckContext owner;
    public Object result;
    public int stateFlags;

    public SuspendCallContinuation(Ca.e_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null as the first argument, so only this continuation carries state back into the
        // call.
        return L_2.c0(null, this);
    }
}
