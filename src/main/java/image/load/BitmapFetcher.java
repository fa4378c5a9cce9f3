/*
 * Fetcher that wraps an in-memory bitmap in a BitmapDrawable built with the context's resources.
 * It returns this as a drawable result with the flag false and MEMORY as the data source.
 */
package image.load;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import continuations.Continuation;
import app.imageload.DataSource;
import coil.request.FetchOptions;

public final class BitmapFetcher implements Fetcher {

    public final Bitmap bitmap;
    public final FetchOptions fetchOptions;

    public BitmapFetcher(Bitmap bitmap, FetchOptions fetchOptions) {
        this.bitmap = bitmap;
        this.fetchOptions = fetchOptions;
    }

    @Override
    public Object fetch(Continuation continuation) {
        // Building the drawable with the context's resources gives it that context's display
        // density.
        Resources resources = fetchOptions.context.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        return new DrawableResult(bitmapDrawable, false, DataSource.MEMORY);
    }
}
