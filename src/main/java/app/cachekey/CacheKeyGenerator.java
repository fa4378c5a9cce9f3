/*
 * Contract for turning a data object and Coil request options into a cache key string.
 */
package app.cachekey;

import coil.request.Options;

public interface CacheKeyGenerator {
    String createKey(Object data, Options options);
}
