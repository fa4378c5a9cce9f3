/*
 * Serializes RenewalSplitCount as its enum name and decodes it by exact, case-sensitive name
 * match. Any unknown string decodes to `_3` instead of failing, so "_3" and "abc" both yield `_3`.
 */
package app.nicos.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * カウント数指定を示す列挙体のシリアライザです。
 */
object CountSerializer : KSerializer<RenewalSplitCount> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("count", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RenewalSplitCount {
        val name = decoder.decodeString()
        return RenewalSplitCount.entries.firstOrNull {
            it.name == name
        } ?: RenewalSplitCount._3
    }

    override fun serialize(encoder: Encoder, value: RenewalSplitCount) {
        encoder.encodeString(value.name)
    }
}
