/*
 * Fetcher that returns a drawable as a memory result. Vector drawables, framework or compat, are
 * first turned into a bitmap drawable sized by the fetch options. Any other drawable is passed on
 * unchanged.
 */
package image.load;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import continuations.Continuation;
import app.imageload.DataSource;
import coil.request.FetchOptions;
import coil.util.DrawableUtils;
import app.image2.ImageUtils;

public final class DrawableFetcher implements Fetcher {

    public final Drawable drawable;
    public final FetchOptions options;

    public DrawableFetcher(Drawable drawable, FetchOptions options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation continuation) {
        Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
        boolean vectorDrawableType;

        // Either vector class counts, and because this is an instanceof test, subclasses of either
        // match too.
        if (!(drawable instanceof VectorDrawable) && !(drawable instanceof VectorDrawableCompat)) {
            vectorDrawableType = false;
        } else {
            vectorDrawableType = true;
        }

        // Vector drawables are rasterized to a bitmap.
        Drawable newDrawable;
        if (vectorDrawableType) {
            // The bitmap's dimensions and pixel format come from the options' config, size and
            // scale, and from whether an inexact size is allowed.
            Bitmap bitmap = DrawableUtils.INSTANCE.convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
            Resources resources = options.context.getResources();
            newDrawable = new BitmapDrawable(resources, bitmap);
        } else {
            newDrawable = drawable;
        }
        // The flag is true exactly when the drawable was rasterized here.
        return new DrawableResult(newDrawable, vectorDrawableType, DataSource.MEMORY);
    }
}
