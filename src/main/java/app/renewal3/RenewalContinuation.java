/*
 * Holds the suspended state of ApplyCardCredit.applyCredit, with result keeping the resumed value
 * and label the resume point. On resume it sets label's sign bit and calls applyCredit again with
 * a null argument.
 */
package app.renewal3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenewalContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ApplyCardCredit this$0;

    public RenewalContinuation(ApplyCardCredit applyCardCredit, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = applyCardCredit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyCredit(null, this);
    }
}
