/*
 * Holds text that is encoded once at construction, so the reported length and the returned bytes
 * always come from the same array.
 */
package app.content

import charsets.encodeToByteArray
import http.ContentType
import http.HttpStatus
import util.charset

class TextContent(
    private val text: String,
    override val contentType: ContentType,
    override val status: HttpStatus? = null
) : ByteContent() {

    private val bytes: ByteArray

    init {
        // Falls back to UTF-8 when the content type names no charset
        val contentCharset = contentType.charset() ?: Charsets.UTF_8
        // UTF-8 goes through the string's own encoder, while any other charset gets a fresh
        // encoder on each construction.
        bytes = when (contentCharset) {
            Charsets.UTF_8 -> text.encodeToByteArray()
            else -> contentCharset.newEncoder().encodeToByteArray(text, text.length)
        }
    }

    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun toBytes(): ByteArray = bytes

    /**
     * Only the first 30 characters of the text appear in the description.
     */
    override fun toString(): String =
        "TextContent[$contentType] \"${text.take(30)}\""
}
