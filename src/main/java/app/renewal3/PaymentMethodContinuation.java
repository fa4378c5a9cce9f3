/*
 * Holds the suspended state of ConfirmCardCharge.confirmCharge, with result keeping the resumed
 * value and label the resume point. On resume it sets label's sign bit and calls confirmCharge
 * again with a null argument and itself.
 */
package app.renewal3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentMethodContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ConfirmCardCharge this$0;

    public PaymentMethodContinuation(ConfirmCardCharge confirmCardCharge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = confirmCardCharge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmCharge(null, this);
    }
}
