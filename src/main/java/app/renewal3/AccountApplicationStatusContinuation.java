/*
 * Holds the suspended state of ReleaseCardHold.releaseHold, with result keeping the resumed value
 * and label the resume point. On resume it sets label's sign bit and calls releaseHold again with
 * a null argument and itself.
 */
package app.renewal3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountApplicationStatusContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ReleaseCardHold this$0;

    public AccountApplicationStatusContinuation(ReleaseCardHold releaseCardHold, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = releaseCardHold;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseHold(null, this);
    }
}
