/*
 * Saves the suspended state of MaskedCardIdUseCase.getMaskedCardId; it stores only the resume
 * point and the delivered result.
 */
package cardauth;

import app.cardauth.MaskedCardIdUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of MaskedCardIdUseCase.getMaskedCardId. */
public final class MaskedCardIdContinuation extends ContinuationImpl {
    public final MaskedCardIdUseCase useCase;
    public Object result;
    public int label;

    public MaskedCardIdContinuation(MaskedCardIdUseCase maskedCardIdUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = maskedCardIdUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With null as the first argument, a resumed call cannot read its original input from that
        // parameter.
        return this.useCase.getMaskedCardId(null, this);
    }
}
