/*
 * Holds resumption state for CardDetailMapper's suspending emit: on resume it stores the result,
 * sets label's sign bit and re-enters emit with a null value and itself as continuation.
 */
package app.cards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebounceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ CardDetailMapper owner;

    public DebounceContinuation(CardDetailMapper cardDetailMapper, Continuation continuation) {
        super(continuation);
        this.owner = cardDetailMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
