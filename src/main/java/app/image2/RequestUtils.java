/*
 * Helpers over an image LoadRequest. One decides from the request's mode and its size source
 * whether the requested size may be treated as flexible. The other picks the drawable to show from
 * an explicit drawable, a resource ID or a fallback. The class also holds a default options
 * instance.
 */
package app.image2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.target.ImageViewTarget;

import imagerequest.LoadRequest;
import imagerequest.RequestDefaults;
import imagesize.DefaultSizeSource;
import imagesize.SizeSource;
import imagesize.ViewSizeSource;
import imagetarget.Target;

import kotlin.NoWhenBranchMatchedException;

import resources.DrawableLookup;

import text.Strings;

public abstract class RequestUtils {
    /**
     * Built with every optional argument set to null or false.
     */
    public static final RequestDefaults DEFAULT_OPTIONS = new RequestDefaults(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);

    /**
     * Mode ordinal 0 is never flexible and ordinal 1 always is. Ordinal 2 is flexible only when no
     * resolver was explicitly defined and the active one is a default source, or when an ImageView
     * target shows the same view that the size source measures. Any other ordinal throws.
     */
    public static final boolean isSizeFlexible(LoadRequest request) {
        int iOrdinal = request.mode.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    SizeSource definedResolver = request.defined.resolver;
                    SizeSource resolver = request.resolver;
                    if (definedResolver == null && (resolver instanceof DefaultSizeSource)) {
                        return true;
                    }
                    Target target = request.target;
                    if ((target instanceof ImageViewTarget) && (resolver instanceof ViewSizeSource) && ((ImageViewTarget) target).b != null && ((ImageViewTarget) target).b == ((ViewSizeSource) resolver).view) {
                        return true;
                    }
                    return false;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The order is: a non-null drawable wins, then a non-null resource ID, then the fallback. An
     * ID of 0 returns null without using the fallback. An ID that resolves to nothing throws
     * IllegalStateException with a message built from that ID.
     */
    public static final Drawable resolveDrawable(LoadRequest request, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable != null) {
            return drawable;
        }
        if (num != null) {
            if (num.intValue() == 0) {
                return null;
            }
            Context context = request.context;
            int resId = num;
            Drawable resolved = DrawableLookup.getDrawable(context, resId);
            if (resolved == null) {
                String message = Strings.prefixed(resId, "Invalid resource ID: ");
                throw new IllegalStateException(message.toString());
            }
            return resolved;
        }
        return drawable2;
    }
}
