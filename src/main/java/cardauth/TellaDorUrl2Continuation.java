/*
 * Saves the suspended state of TellaDorUrlUseCase2.getTellaDorUrl together with its
 * TellaDorParams; invokeSuspend stores the delivered value and calls getTellaDorUrl again with
 * this object.
 */
package cardauth;

import app.cardauth.TellaDorParams;
import app.cardauth.TellaDorUrlUseCase2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of TellaDorUrlUseCase2.getTellaDorUrl. */
public final class TellaDorUrl2Continuation extends ContinuationImpl {
    public final TellaDorUrlUseCase2 useCase;
    public TellaDorUrlUseCase2 urlUseCase;
    public TellaDorParams params;
    public Object result;
    public int label;

    public TellaDorUrl2Continuation(TellaDorUrlUseCase2 tellaDorUrlUseCase2, Continuation continuation) {
        super(continuation);
        this.useCase = tellaDorUrlUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption without touching the resume point in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getTellaDorUrl(null, this);
    }
}
