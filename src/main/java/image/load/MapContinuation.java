/*
 * Continuation that keeps the data, cache entry, fetcher, result and label of a suspended
 * SourceFetcher.fetch. When resumed, it records the result, sets the label's top bit and calls
 * fetch again with itself.
 */
package image.load;

import cache.CacheEntry;
import coroutines.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Object data;
    public CacheEntry entry;
    public SourceFetcher fetcher;
    public Object result;
    public int label;
    public final SourceFetcher owner;

    public MapContinuation(SourceFetcher sourceFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sourceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
