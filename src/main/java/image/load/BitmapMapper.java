/*
 * Mapper that casts its data to Bitmap and wraps it, with the options, in a BitmapFetcher; data of
 * any other type fails the cast.
 */
package image.load;

import android.graphics.Bitmap;

import coil.request.FetchOptions;

public final class BitmapMapper implements Mapper {

    @Override
    public Fetcher map(Object data, FetchOptions fetchOptions) {
        Bitmap bitmap = (Bitmap) data;
        return new BitmapFetcher(bitmap, fetchOptions);
    }
}
