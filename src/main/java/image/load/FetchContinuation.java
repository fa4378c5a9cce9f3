/*
 * Continuation that stores the result and step label of a suspended SourceFetcher.load. When
 * resumed, it sets the label's top bit and re-enters load with itself.
 */
package image.load;

import coroutines.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SourceFetcher owner;

    public FetchContinuation(SourceFetcher sourceFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sourceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
