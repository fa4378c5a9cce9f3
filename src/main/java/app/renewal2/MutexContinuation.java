package app.renewal2;

/**
 * Suspension state for runWithTokenRecovery; lock and mutex survive the suspension so the lock can
 * be released later.
 */
public final class MutexContinuation extends Ea.c_2 {
    public Object owner;
    public kotlinx.coroutines.sync.c_2 lock;
    public Ma.c_2 mutex;
    public Object result;
    public int stateBits;
    public final NicosApiErrorRecovery repository;

    public MutexContinuation(NicosApiErrorRecovery nicosApiErrorRecovery, Ca.e_2 completion) {
        super(completion);
        this.repository = nicosApiErrorRecovery;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        return this.repository.runWithTokenRecovery(null, this);
    }
}
