/*
 * Suspension state for refreshTokens. The owner, mutex and ownerCopy fields keep values across a
 * suspension, and invokeSuspend re-enters refreshTokens with this continuation.
 */
package app.renewal2;

public final class LockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NicosApiErrorRecovery owner;
    public Object result;
    public int stateBits;
    public kotlin.jvm.functions.Function1 mutex;
    public NicosApiErrorRecovery ownerCopy;
    public final NicosApiErrorRecovery repository;

    public LockContinuation(NicosApiErrorRecovery recovery, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = recovery;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // Both arguments are null on re-entry, and this continuation carries result and stateBits
        // into the resumed call.
        return this.repository.refreshTokens(null,null,this);
    }
}
