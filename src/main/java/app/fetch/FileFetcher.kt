package app.fetch

import Ua.M
import coil.request.n_2
import android.content.ContentResolver
import android.net.Uri
import app.image2.d
import java.io.File
import za.x

class FileFetcher : Converter<Uri, File> {

    /**
     * Returns a File only for absolute paths with no scheme or the file scheme; anything else
     * yields null so another converter can handle it.
     */
    override fun convert(data: Uri, options: n_2): File? {
        if (!data.d() && (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            (data.path ?: "").M('/') && data.pathSegments?.x() != null
        ) {
            // With the file scheme the path alone names the file; a scheme-less Uri is already a
            // plain path string.
            return if (data.scheme == ContentResolver.SCHEME_FILE) {
                data.path?.let(::File)
            } else {
                File(data.toString())
            }
        }

        return null
    }
}
