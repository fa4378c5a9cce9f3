/*
 * Flow collector that, for each emitted writer, either wraps it in WriteChannelContent backed by a
 * SerializedBodyWriter or produces null. Exactly one value goes upstream per emit.
 */
package app.http.body

import request.EventBusPoster
import support.reifiedTypeOf
import support.serializerFor
import app.content.WriteChannelContent
import app.reflect.typeinfo.TypeInfo
import serialization.BodyWriter
import serialization.SerializedBodyWriter
import http.ContentConverter
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i_2

internal class SerializedBodyCollector(
    private val upstream: FlowCollector<Any?>,
    private val converter: ContentConverter,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: Any?
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Only UTF-8 bodies of the i_2 type are streamed; anything else yields null.
        val content = if (charset == Charsets.UTF_8 && typeInfo.type == i_2::class) {
            // The serializer is looked up from the writer's own serializersModule for the reified
            // type.
            val type = reifiedTypeOf(typeInfo)
            // The cast happens only inside this branch, so a non-BodyWriter value emitted with
            // another charset or type yields null instead of throwing.
            val serializersModule = (value as BodyWriter).config.serializersModule
            val serializer = serializerFor(
                serializersModule,
                type
            )
            WriteChannelContent(
                SerializedBodyWriter(
                    value,
                    body,
                    serializer,
                    charset
                ),
                EventBusPoster.withCharset(converter, charset)
            )
        } else {
            null
        }
        // The null case is forwarded too, so the upstream collector must accept null.
        upstream.emit(content)
    }
}
