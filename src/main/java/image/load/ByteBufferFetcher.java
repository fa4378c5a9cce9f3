/*
 * Fetcher that copies a byte buffer's remaining bytes into an in-memory buffer. It returns that as
 * an image source with the cache directory, no metadata and no MIME type, marked as coming from
 * memory.
 */
package image.load;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.ByteBuffer;

import buffers.MemoryBuffer;
import continuations.Continuation;
import app.imageload.DataSource;
import imagesource.ImageSource;
import coil.request.FetchOptions;
import app.image2.ImageUtils;

public final class ByteBufferFetcher implements Fetcher {

    public final ByteBuffer buffer;
    public final FetchOptions options;

    public ByteBufferFetcher(ByteBuffer buffer, FetchOptions options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation continuation) {
        MemoryBuffer source;
        try {
            source = new MemoryBuffer();
            source.write(buffer);
        } finally {
            // The position is reset to 0 even if the copy throws, so the buffer can be read again
            // by a later fetch. It goes to 0, not back to the position it had before.
            buffer.position(0);
        }
        Context context = options.context;
        Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
        File cacheDir = context.getCacheDir();
        // The cache directory is created if it is missing before the ImageSource receives it.
        cacheDir.mkdirs();
        ImageSource imageSource = new ImageSource(source, cacheDir, null);
        return new SourceResult(imageSource, null, DataSource.MEMORY);
    }
}
