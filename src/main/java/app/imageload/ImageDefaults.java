/*
 * Holds a shared paint that smooths edges and filters scaled bitmaps.
 */
package app.imageload;

import android.graphics.Paint;

import androidx.annotation.NonNull;

public abstract class ImageDefaults {
    @NonNull
    public static final Paint DEFAULT_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
