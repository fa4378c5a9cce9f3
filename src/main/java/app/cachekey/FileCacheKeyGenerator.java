/*
 * Builds Coil cache keys for File data from the file's path, ignoring the request options.
 */
package app.cachekey;

import coil.request.Options;

import java.io.File;

public final class FileCacheKeyGenerator implements CacheKeyGenerator {
    public final boolean includeTimestamp;

    public FileCacheKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String createKey(Object data, Options options) {
        File file = (File) data;
        String path = file.getPath();
        if (includeTimestamp) {
            // Example: path img/a.png with lastModified 1234 gives img/a.png:1234, so a changed
            // file changes the key.
            return path + ":" + file.lastModified();
        } else {
            return path;
        }
    }
}
