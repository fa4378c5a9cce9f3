/*
 * Saved state of a suspended withLock call; resuming stores the result and re-enters withLock with
 * this object.
 */
package app.imageload;

public final class LockContinuation extends coroutinejvm.ContinuationImpl {

    public Object result;
    public int label;
    public final AfterExchangePoint point;

    public Object owner;

    public kotlinx.coroutines.sync.j_2 mutex;

    public LockContinuation(AfterExchangePoint commonSwapCallImpl2, coroutinejvm.ContinuationImpl continuation) {
        super(continuation);
        point = commonSwapCallImpl2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit of label marks the re-entry as a resumption.
        label |= Integer.MIN_VALUE;
        return point.withLock(this);
    }
}
