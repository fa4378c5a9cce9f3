/*
 * Maps file URIs and bare absolute paths to File objects for Coil; other URIs, including Android
 * asset ones, return null.
 */
package app.fetch

import coil.map.Mapper
import coil.request.Options
import android.content.ContentResolver
import android.net.Uri
import app.image2.isAndroidAssetUri
import java.io.File

class FileFetcher : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        if (!data.isAndroidAssetUri() && (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            (data.path ?: "").startsWith('/') && data.pathSegments?.firstOrNull() != null
        ) {
            return if (data.scheme == ContentResolver.SCHEME_FILE) {
                data.path?.let(::File)
            } else {
                File(data.toString())
            }
        }

        return null
    }
}
