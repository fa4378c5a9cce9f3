package app.privaza.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for the suspended runWebTellaDor, holding the view model and one intermediate value.
 */
public final class SyncContinuation extends ContinuationImpl {
    public TellaDorViewModel L$0;
    public Object L$1;

    public int label;
    public final TellaDorViewModel owner;
    public Object result;

    public SyncContinuation(TellaDorViewModel tellaDorViewModel,
                            ContinuationImpl continuation) {
        super(continuation);
        this.owner = tellaDorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so runWebTellaDor continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.runWebTellaDor(this);
    }
}
