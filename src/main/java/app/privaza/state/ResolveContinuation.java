/*
 * Resumes TellaDorViewModel.runTellaDor each time that function is resumed after suspending.
 */
package app.privaza.state;

import jp.branovo.cr.core.parcelable.CID;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for the suspended runTellaDor; the L fields keep its locals across suspension points.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public CID L$0;
    public TellaDorViewModel L$1;
    public Object L$2;
    public TellaDorViewModel L$3;

    public int label;
    /**
     * View model whose runTellaDor is re-entered on every resume.
     */
    public final TellaDorViewModel owner;
    public Object result;

    public ResolveContinuation(TellaDorViewModel tellaDorViewModel,
                               ContinuationImpl continuation) {
        super(continuation);
        this.owner = tellaDorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and the null arguments make runTellaDor take its state from
        // this frame rather than from fresh input.
        this.label |= Integer.MIN_VALUE;
        return owner.runTellaDor(null, null, this);
    }
}
