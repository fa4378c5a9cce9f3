/*
 * Maps RenewalSplitCountResponse to and from a plain string holding the constant's name, so
 * unrecognised values decode to UNKNOWN rather than throwing.
 */
package app.api.descriptors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CountEnumSerializer : KSerializer<RenewalSplitCountResponse> {
    /**
     * The descriptor is a string primitive, matching the decodeString and encodeString calls
     * below.
     */
    override val descriptor = PrimitiveSerialDescriptor("count", PrimitiveKind.STRING)

    // Names that match no constant fall back to UNKNOWN instead of failing.
    override fun deserialize(decoder: Decoder): RenewalSplitCountResponse {
        val count = decoder.decodeString()
        // Matching uses ==, so it is exact and case-sensitive, and a differently cased name takes
        // the fallback.
        return RenewalSplitCountResponse.values().firstOrNull { it.name == count }
            ?: RenewalSplitCountResponse.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: RenewalSplitCountResponse) {
        encoder.encodeString(value.name)
    }
}
