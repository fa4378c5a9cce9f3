package app.carddetails;

import coroutines.jvm.BaseContinuation;

/**
 * Continuation for fetchCardStatus. It stores the resume result and re-enters the function with
 * itself.
 */
public final class TellaDorContinuation extends BaseContinuation {

    public DetailsViewModel sourceOwner;

    /**
     * State machine label. The sign bit marks a resumed call.
     */
    public int label;

    public final DetailsViewModel owner;

    public Object result;

    public TellaDorContinuation(DetailsViewModel detailsViewModel, BaseContinuation continuation) {
        super(continuation);
        this.owner = detailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets fetchCardStatus continue from the saved label.
        return DetailsViewModel.fetchCardStatus(this.owner, null, this);
    }
}
