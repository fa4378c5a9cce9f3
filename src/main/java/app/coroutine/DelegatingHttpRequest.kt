/*
 * Wraps an existing HttpRequestData and forwards each getter (body, attributes, headers, method
 * and URL) to it unchanged. MockHttpResponse builds one around the original request while it is
 * initialized.
 */
package app.coroutine

import app.attributes.RequestAttributes
import app.request.HttpRequestData
import coroutines2.CoroutineContext
import http.ApiConfig
import http.DestinationCompanion
import http.PrimaryMarkerHolder

class DelegatingHttpRequest(call: MockHttpResponse, val origin: HttpRequestData) :
    HttpRequestData {
    override fun getBody(): CoroutineContext {
        return origin.getBody()
    }

    override fun getAttributes(): RequestAttributes {
        return origin.getAttributes()
    }

    override fun getHeaders(): PrimaryMarkerHolder {
        return origin.getHeaders()
    }

    override fun getMethod(): ApiConfig {
        return origin.getMethod()
    }

    override fun getUrl(): DestinationCompanion {
        return origin.getUrl()
    }
}
