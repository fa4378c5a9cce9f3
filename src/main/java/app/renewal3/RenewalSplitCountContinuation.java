/*
 * Holds the suspended state of VoidCardCharge.voidCharge, with result keeping the resumed value
 * and label the resume point. On resume it sets label's sign bit and calls voidCharge again with a
 * null argument and itself.
 */
package app.renewal3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenewalSplitCountContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final VoidCardCharge this$0;

    public RenewalSplitCountContinuation(VoidCardCharge voidCardCharge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = voidCardCharge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.voidCharge(null, this);
    }
}
