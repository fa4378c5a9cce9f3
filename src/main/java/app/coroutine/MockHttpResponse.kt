/*
 * Replays a response whose body bytes are already held in memory. The request and response are
 * wrapped around this call, and getContent makes a new channel over the same bytes each time.
 */
package app.coroutine

import app.client.HttpClient
import app.request.HttpRequestData
import io.ktor.utils.io.ByteReadChannel
import app.response.HttpResponse

class MockHttpResponse(
    client: HttpClient, request: HttpRequestData,
    response: HttpResponse, responseBody: ByteArray
) : PostCheckContext(client) {

    val readable: Boolean = true

    init {
        // In this init block, responseBody is the constructor parameter, because the property
        // declared below has not been assigned yet.
        this.request = DelegatingHttpRequest(this, request);
        this.response = MockResponseData(this, responseBody, response);
    }

    val responseBody: ByteArray = responseBody

    override fun isReadable(): Boolean {
        return readable
    }

    override fun getContent(): Any {
        return ByteReadChannel(responseBody)
    }
}
