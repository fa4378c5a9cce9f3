/*
 * Builds a replacement call. Its request forwards to the original call's request, and its response
 * reads the given channel while keeping the original response's metadata.
 */
package app.coroutine2

import app.coroutine.ResponseConverter
import io.ktor.utils.io.ByteReadChannel

internal class InterceptedCall(
    client: O2.e_2,
    content: ByteReadChannel,
    originCall: ResponseConverter,
) : ResponseConverter(client) {

    init {
        request = ForwardingRequestOrigin(this, originCall.request)
        response = InterceptedResponse(this, content, originCall.response)
    }
}
