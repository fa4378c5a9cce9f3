/*
 * Adapts a collector of converters into one that converts the stored channel with the charset and
 * type info for each emitted converter, then forwards the result to the delegate.
 */
package app.decode

import app.http.body.ContentConverterImpl
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import app.reflect.typeinfo.TypeInfo

class CharsetDecodingFlow(
    private val delegate: FlowCollector<Any?>,
    private val charset: Charset,
    private val converter: TypeInfo,
    private val source: ByteReadChannel
) : FlowCollector<ContentConverter> {

    override suspend fun emit(value: ContentConverter) {
        // A value that is not a ContentConverterImpl fails the cast and throws, so nothing reaches
        // the delegate.
        delegate.emit((value as ContentConverterImpl).convert(charset, converter, source))
    }
}
