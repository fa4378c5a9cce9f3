/*
 * Parses any string into a Uri without validation, so mapping never yields null.
 */
package app.fetch

import coil.map.Mapper
import coil.request.Options
import android.net.Uri
import androidx.core.net.toUri

class UriStringFetcher : Mapper<String, Uri> {

    override fun map(data: String, options: Options) = data.toUri()
}
