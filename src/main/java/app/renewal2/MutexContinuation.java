/*
 * Suspension state for runWithTokenRecovery. The owner, lock and mutex fields keep values across a
 * suspension, and invokeSuspend re-enters that method with this continuation.
 */
package app.renewal2;

public final class MutexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object owner;
    public kotlinx.coroutines.sync.Mutex lock;
    public kotlin.jvm.functions.Function1 mutex;
    public Object result;
    public int stateBits;
    public final NicosApiErrorRecovery repository;

    public MutexContinuation(NicosApiErrorRecovery nicosApiErrorRecovery, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = nicosApiErrorRecovery;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // The argument is null on re-entry, and this continuation carries result and stateBits
        // into the resumed call.
        return this.repository.runWithTokenRecovery(null, this);
    }
}
