/*
 * Wraps an existing request and forwards its content, attributes, headers, method and url
 * unchanged, so a replacement call can expose the original request's data.
 */
package app.coroutine2

import app.coroutine.ResponseConverter
import app.util.AttributeStore
import http.ApiConfig
import http.DestinationCompanion
import http.PrimaryMarkerHolder
import kotlin.coroutines.CoroutineContext

internal class ForwardingRequestOrigin(call: ResponseConverter, val origin: Y2.d_2) : Y2.d_2 {
    override val content: CoroutineContext
        get() = origin.content

    override val attributes: AttributeStore
        get() = origin.attributes

    override val headers: PrimaryMarkerHolder
        get() = origin.headers

    override val method: ApiConfig
        get() = origin.method

    override val url: DestinationCompanion
        get() = origin.url
}
