/*
 * Continuation that stores the value it resumes with, sets the sign bit of stateFlags, and
 * re-enters the owner's proceed method with itself. Its session and caller fields are kept here
 * across suspension.
 */
package app.coroutine;

import app.reflect.typeinfo.TypeInfo;

public final class StateMachineContinuation extends Ea.c_2 {
    public final PostCheckContext owner;
    public TypeInfo session;
    public PostCheckContext caller;
    public Object result;
    public int stateFlags;

    public StateMachineContinuation(PostCheckContext owner, Ea.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin's state-machine convention, the sign bit marks this call as a resumption
        // rather than a fresh start; the other flag bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
