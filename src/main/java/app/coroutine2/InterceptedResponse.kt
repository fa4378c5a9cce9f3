/*
 * Wraps a response to replace its body channel and owning call, while delegating status, version,
 * headers and timestamps to the original response.
 */
package app.coroutine2

import app.coroutine.ResponseConverter
import http.DeviceTokenContinuation
import http.HttpStatus
import http.PrimaryMarkerHolder
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel

internal class InterceptedResponse(
    override val call: ResponseConverter,
    override val content: ByteReadChannel,
    val origin: Z2.d_2,
) : Z2.d_2() {
    /**
     * readChannel is copied once at construction. The other members read from origin on every
     * access.
     */
    override val readChannel: CoroutineContext = origin.readChannel

    override val requestTime: j3.c_2
        get() = origin.requestTime

    override val responseTime: j3.c_2
        get() = origin.responseTime

    override val status: HttpStatus
        get() = origin.status

    override val version: DeviceTokenContinuation
        get() = origin.version

    override val headers: PrimaryMarkerHolder
        get() = origin.headers
}
