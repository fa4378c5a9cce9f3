/*
 * Builds a cache key string from a Uri, so android.resource URIs get separate entries for light
 * and dark modes while other URIs map to their plain string.
 */
package app.cachekey

import coil.request.Options
import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class UriKeyer : CacheKeyGenerator {

    override fun createKey(
        data: Any,
        options: Options,
    ): String {
        // Any data that is not a Uri makes this cast throw ClassCastException.
        val uri = data as Uri
        return when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // Action: Include the night mode in the cache key.
                uri.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)

            }

            else -> uri.toString()
        }
    }

}
