/*
 * Suspension state for buildRepaymentSchedule. The page, owner and cardId fields keep values
 * across a suspension, and invokeSuspend re-enters that method with this continuation.
 */
package app.renewal2;

import mufg.nicos.multiplatform.entity.error.PaymentCountLimitExceededException;

public final class PaymentLimitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int page;
    public RepaymentScheduleCalculator owner;
    public String cardId;
    public Object result;
    public int stateBits;
    public final RepaymentScheduleCalculator repository;

    public PaymentLimitContinuation(RepaymentScheduleCalculator repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.stateBits |= 0x80000000;
        // On re-entry the method gets null, 0 and null, and this continuation's fields hold the
        // saved page and cardId.
        return repository.buildRepaymentSchedule(null,0,null,this);
    }


}
