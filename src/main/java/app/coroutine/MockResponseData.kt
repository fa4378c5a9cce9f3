/*
 * Builds a response snapshot from an origin HttpResponse and a byte array. The status, headers,
 * timestamps and coroutine context are read once, at construction. The body is served from the
 * given bytes, not from the origin's stream. Each getter returns the value captured in init, and
 * getCall returns the MockHttpResponse passed in.
 */
package app.coroutine

import app.calendar.GMTDate
import io.ktor.utils.io.ByteReadChannel
import app.response.HttpResponse
import coroutines2.CoroutineContext
import http.DeviceTokenContinuation
import http.HttpStatus
import http.PrimaryMarkerHolder
import kotlinx.coroutines.Job

internal class MockResponseData(
    private val call: MockHttpResponse,
    bytes: ByteArray,
    origin: HttpResponse
) :
    HttpResponse() {
    private val statusLine: HttpStatus
    private val responseHeaders: DeviceTokenContinuation
    private val requestTime: GMTDate
    private val responseTime: GMTDate
    private val headers: PrimaryMarkerHolder
    private val content: CoroutineContext
    private val body: ByteReadChannel

    init {
        // A new Job is created for each instance, so this response's context holds its own Job
        // element rather than one shared with other responses.
        val job = Job()
        statusLine = origin.getStatusLine()
        responseHeaders = origin.getResponseHeaders()
        requestTime = origin.getRequestTime()
        responseTime = origin.getResponseTime()
        headers = origin.getHeaders()
        // Combines origin's context with the element from Job() above. getContentLength returns
        // this result.
        content = origin.getContentLength().plus(job)
        // Only one channel is made here, and every getBodyChannel call returns it, so the body can
        // be read through it only once.
        body = ByteReadChannel(bytes)
    }

    override fun getCall(): MockHttpResponse {
        return call
    }

    override fun getBodyChannel(): ByteReadChannel {
        return body
    }

    override fun getContentLength(): CoroutineContext {
        return content
    }

    override fun getRequestTime(): GMTDate {
        return requestTime
    }

    override fun getResponseTime(): GMTDate {
        return responseTime
    }

    override fun getStatusLine(): HttpStatus {
        return statusLine
    }

    override fun getResponseHeaders(): DeviceTokenContinuation {
        return responseHeaders
    }

    override fun getHeaders(): PrimaryMarkerHolder {
        return headers
    }
}
