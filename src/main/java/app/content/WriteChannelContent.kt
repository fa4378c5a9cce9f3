/*
 * Content whose body is written by a suspending block run directly against the caller's channel;
 * its length stays null unless one is given.
 */
package app.content

import http.ContentType
import http.HttpStatus
import io.ktor.utils.io.ByteWriteChannel

class WriteChannelContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType?,
    override val status: HttpStatus? = null,
    override val contentLength: Long? = null
) : SuspendContent() {

    override suspend fun writeTo(channel: ByteWriteChannel) {
        body(channel)
    }
}
