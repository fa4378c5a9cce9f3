/*
 * Holds the suspended state of RefundCardCharge.refundCharge, with result keeping the resumed
 * value and label the resume point. On resume it sets label's sign bit and calls refundCharge
 * again with a null argument and itself.
 */
package app.renewal3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenewalSuggestionTypeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final RefundCardCharge this$0;

    public RenewalSuggestionTypeContinuation(RefundCardCharge refundCardCharge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = refundCardCharge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refundCharge(null, this);
    }
}
