/*
 * Holds image-loading settings: the images folder path, normalized to end in a slash, and the
 * given map of image assets by name. When the drawable callback is a View, it also holds the
 * application context of that view.
 */
package app.lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import lottiecore.ImageDelegate;
import lottiecore.LottieImageAsset;

import java.util.Map;

public final class LottieImageLoader {

    public static final Object LOCK = new Object();
    public final String imagesFolder;
    public final Map images;
    public final Context context;

    public LottieImageLoader(Drawable.Callback callback, String str, ImageDelegate imageDelegate, Map<String, LottieImageAsset> map) {
        // Appends a slash only to a non-empty folder that lacks one, so images becomes images/. A
        // null or empty folder is kept as it is.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = str + '/';
        }
        this.imagesFolder = str;
        this.images = map;
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            // Takes the application context rather than the view's own context, so this loader
            // holds no reference to the view's context.
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }
}
