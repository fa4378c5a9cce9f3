package image.load;

import continuations.Continuation;

/**
 * The shown implementations build their result directly and never suspend.
 */
public interface Fetcher {

    /**
     * Fetches the data, resuming the given continuation when suspended.
     *
     * @return the fetch result.
     */
    Object fetch(Continuation continuation);
}
