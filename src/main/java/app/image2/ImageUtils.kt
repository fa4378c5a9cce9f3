package app.image2

import Hc.Headers
import Hc.HeadersBuilder
import coil.request.ViewTargetRequestManager
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.image.Dimension
import app.image.Pixels
import app.image.Precision
import java.io.Closeable

@JvmField
val SUPPORTED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

@JvmField
val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

@JvmField
val defaultHttpClient: Headers = HeadersBuilder().build()

/** Close this [Closeable] and suppress any thrown exception that is not a [RuntimeException]. */
fun closeQuietly(closeable: Closeable) {
    // RuntimeExceptions from close are rethrown; only checked exceptions are swallowed.
    try {
        closeable.close()
    } catch (t: RuntimeException) {
        throw t
    } catch (e: Exception) {
        // No-op.
    }
}

/** Get the mime type of this [uri]. */
fun MimeTypeMap.getMimeType(uri: String?): String? {
    // Strip off the query parameters, the fragment, and the path.
    var extension = uri?.takeIf { it.isNotBlank() }
            ?.substringBefore('#')
            ?.substringBefore('?')
            ?.substringAfterLast('/')
            ?.substringAfterLast('.', missingDelimiterValue = "") ?: return null
    // A uri with no dot in its last segment yields an empty extension, which is still passed to
    // the lookup.
    return getMimeTypeFromExtension(extension)
}

/** Get existing [ViewTargetRequestManager] or create a new one. */
fun getViewTarget(view: ImageView): ViewTargetRequestManager {
    // The tag id is the key under which the manager is cached on the view; every read and write
    // here must use the same id.
    val existing = view.getTag(2131296835) as? ViewTargetRequestManager
    if (existing != null) return existing
    // Double-checked lock on the view so two threads cannot attach two managers and listeners to
    // one view.
    return synchronized(view) {
        // Check to see if another thread set the view target tag.
        val innerTag = view.getTag(2131296835) as? ViewTargetRequestManager
        if (innerTag != null) {
            innerTag
        } else {
            val newRequestManager = ViewTargetRequestManager(view)
            // The manager is registered as an attach-state listener exactly once, when it is
            // created.
            view.addOnAttachStateChangeListener(newRequestManager)
            view.setTag(2131296835, newRequestManager)
            newRequestManager
        }
    }
}

fun Uri.isAndroidAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}

/**
 * Return the pixel value of [dimension], or an extreme value chosen by [scale]
 * when [dimension] has no pixel value.
 */
fun resolveDimension(dimension: Dimension, scale: Precision): Int {
    // A non-pixel dimension maps to MIN_VALUE for EXACT and MAX_VALUE for INEXACT, so callers can
    // tell these cases apart from real sizes.
    return when {
        dimension is Pixels -> dimension.px
        else -> when (scale) {
            Precision.EXACT -> Int.MIN_VALUE
            Precision.INEXACT -> Int.MAX_VALUE
        }
    }
}
