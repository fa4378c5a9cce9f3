package app.fetch

import coil.request.n_2
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

class ResourceIdFetcher : Converter<Int, Uri> {

    /**
     * Returns null when the id names no resource, so only resolvable ids become android.resource
     * Uris.
     */
    override fun convert(data: Int, options: n_2): Uri? {
        val context = options.a

        try {
            // Lookup is used only as an existence check; its result is discarded.
            context.resources.getResourceEntryName(data) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data".toUri()
    }
}
