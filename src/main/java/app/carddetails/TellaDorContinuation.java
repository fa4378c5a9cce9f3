/*
 * Holds the suspended state of DetailsViewModel.fetchCardStatus between suspensions. label tracks
 * the resume point and result receives the resume value. invokeSuspend re-enters fetchCardStatus
 * with this object as its continuation.
 */
package app.carddetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TellaDorContinuation extends ContinuationImpl {

    public DetailsViewModel sourceOwner;

    public int label;

    public final DetailsViewModel owner;

    public Object result;

    public TellaDorContinuation(DetailsViewModel detailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = detailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCardStatus(null, this);
    }
}
