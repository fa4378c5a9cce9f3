/*
 * Mapper that casts the data to Drawable and pairs it with the options in a DrawableFetcher; data
 * of any other type fails the cast.
 */
package image.load;

import android.graphics.drawable.Drawable;

import coil.request.FetchOptions;

public final class DrawableMapper implements Mapper {

    @Override
    public Fetcher map(Object data, FetchOptions fetchOptions) {
        Drawable drawable = (Drawable) data;
        return new DrawableFetcher(drawable, fetchOptions);
    }
}
