package renewal

import gb.b_2
import app.serialization.I0_2
import app.serialization.L_2
import app.serialization.u0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The field order here (text, url, type) fixes the element indices 0, 1 and 2 used in both
 * deserialize and serialize.
 */
internal object RenewalAvailableAmountSuggestInfoEntitySerializer :
    L_2<RenewalAvailableAmountSuggestInfoEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "mufg.nicos.multiplatform.entity.home.RenewalAvailableAmountSuggestInfoEntity",
            this,
            3,
        ).apply {
            // false marks each field as not optional, so all three are expected in the input.
            j("text", false)
            j("url", false)
            j("type", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            I0_2.a,
            I0_2.a,
            RenewalAvailableAmountSuggestInfoEntity.childSerializers[2],
        )

    override fun deserialize(decoder: Decoder): RenewalAvailableAmountSuggestInfoEntity {
        val descriptor = descriptor
        val childSerializers = RenewalAvailableAmountSuggestInfoEntity.childSerializers
        val decoder = decoder.c(descriptor)

        var text: String? = null
        var url: String? = null
        var type: PurchaseCategory? = null

        // Each decoded index sets bit (1 shl index); all three fields present gives 0b111 = 7,
        // which the constructor receives.
        var bitMask: Int = 0

        l@ while (true) {
            // The decoder returns element indices in any order until -1 signals the end; an index
            // outside 0 to 2 is rejected.
            when (val index = decoder.s(descriptor)) {

                0 -> {
                    text = decoder.q(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }

                1 -> {
                    url = decoder.q(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }

                2 -> {
                    // The previous value of type is passed in so that a repeated key can be merged
                    // into it.
                    type = decoder.f(descriptor, index, childSerializers[index], type)
                    bitMask = bitMask or (1 shl index)
                }

                -1 -> break@l
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure must be ended only after the loop, once every element has been read.
        decoder.a(descriptor)
        // automatically generated synthetic defaults
        return RenewalAvailableAmountSuggestInfoEntity(
            bitMask,
            text,
            url,
            type,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: RenewalAvailableAmountSuggestInfoEntity) {
        val descriptor = descriptor
        val encoder = encoder.c(descriptor)
        (encoder as b_2).y(descriptor, 0, value.text)
        encoder.y(descriptor, 1, value.url)
        // type uses the shared child serializer at index 2, the same one that deserialize uses.
        encoder.x(
            descriptor,
            2,
            RenewalAvailableAmountSuggestInfoEntity.childSerializers[2],
            value.type,
        )
        encoder.a(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = u0_2.b
}
