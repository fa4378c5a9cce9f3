/*
 * Sets up per-drawable font and image state: a glyph cache, two empty maps, and a default font
 * extension. When the drawable callback is a View, it also takes that view's AssetManager.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import lottiecore.FontDelegate;

import lottiemodel.GlyphCache;

import lottieutils.LottieLog;

public final class LottieAssetManager {

    public final AssetManager assets;
    public final GlyphCache glyphCache;
    public final HashMap imageAssets;
    public final HashMap fontMap;
    public String fontExtension;

    public LottieAssetManager(Drawable.Callback callback, FontDelegate fontDelegate) {
        this.glyphCache = new GlyphCache();
        this.imageAssets = new HashMap();
        this.fontMap = new HashMap();
        // Starts as .ttf. The field is not final, so it can be replaced after construction.
        this.fontExtension = ".ttf";
        // Any callback that is not a View, null included, leaves assets null and only logs a
        // warning. The other fields are still set up.
        if (!(callback instanceof View)) {
            LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}
