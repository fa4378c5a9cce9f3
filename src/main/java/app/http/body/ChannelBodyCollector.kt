/*
 * Flow collector that converts each emitted BodyWriter into content, using the stored charset,
 * type info and channel, and forwards the result upstream.
 */
package app.http.body

import app.reflect.typeinfo.TypeInfo
import serialization.BodyWriter
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.utils.io.ByteReadChannel

internal class ChannelBodyCollector(
    private val upstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val typeInfo: TypeInfo?,
    private val body: ByteReadChannel?
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a BodyWriter fails here with ClassCastException.
        val content = (value as BodyWriter).createContent(charset, typeInfo, body)
        upstream.emit(content)
    }
}
