package app.fetch

import coil.request.n_2
import android.net.Uri
import androidx.core.net.toUri

class UriStringFetcher : Converter<String, Uri> {

    /**
     * Any string is parsed without validation; malformed input still yields a Uri.
     */
    override fun convert(data: String, options: n_2) = data.toUri()
}
