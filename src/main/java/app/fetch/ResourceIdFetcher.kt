/*
 * Turns a resource id into an android.resource URI for Coil, returning null when the id names no
 * resource in this context.
 */
package app.fetch

import coil.map.Mapper
import coil.request.Options
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

class ResourceIdFetcher : Mapper<Int, Uri> {

    override fun map(data: Int, options: Options): Uri? {
        val context = options.context

        try {
            context.resources.getResourceEntryName(data) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data".toUri()
    }
}
