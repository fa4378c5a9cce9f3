/*
 * Fetcher that opens an image from the app's assets. It builds an asset path from the URI, opens
 * it through the context's AssetManager and wraps the stream in a buffered source. It returns that
 * source with the cache directory, asset metadata and a MIME type looked up for the path. Any
 * failure is rethrown unchecked.
 */
package image.load;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import buffers.BufferedSource;
import collections.CollectionUtils;
import continuations.Continuation;
import imagesource.AssetMetadata;
import app.imageload.DataSource;
import imagesource.ImageSource;
import coil.request.FetchOptions;
import streams.Streams;
import app.image2.ImageUtils;

public final class AssetUriFetcher implements Fetcher {

    public final Uri uri;

    public final FetchOptions options;

    public AssetUriFetcher(Uri uri, FetchOptions options) {
        this.uri = uri;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation continuation) {
        try {
            // The first path segment is dropped and the rest are joined with "/", so the path
            // /x/images/a.png becomes images/a.png.
            String filePath = CollectionUtils.joinToString(CollectionUtils.dropFirst(uri.getPathSegments()), "/", null, null, null, 62);
            FetchOptions options = this.options;
            BufferedSource source = Streams.buffer(Streams.source(options.context.getAssets().open(filePath)));
            AssetMetadata metadata = new AssetMetadata(filePath);
            Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
            File cacheDir = options.context.getCacheDir();
            // The cache directory is created if it is missing, because the ImageSource is given
            // it.
            cacheDir.mkdirs();
            ImageSource imageSource = new ImageSource(source, cacheDir, metadata);
            // The MIME type is looked up for the path through the platform MimeTypeMap.
            String mimeType = ImageUtils.getMimeType(MimeTypeMap.getSingleton(), filePath);
            // DISK is reported because the bytes are read from packaged asset files.
            DataSource dataSource = DataSource.DISK;
            return new SourceResult(imageSource, mimeType, dataSource);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
