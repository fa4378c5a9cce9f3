package app.cachekey;

import coil.request.n_2;

/**
 * Maps a request's data plus options to a string cache key.
 */
public interface CacheKeyGenerator {
    String createKey(Object data, n_2 options);
}
