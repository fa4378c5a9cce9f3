/*
 * Converts RenewalAvailableAmountSuggestInfoEntity to and from a structure of three required
 * elements: text, url and type. The descriptor fixes their names and indexes 0 to 2. Serialize
 * writes them in that order, while deserialize accepts any order, tracks arrivals in a bit mask
 * and builds the entity once the structure ends. The serializer for the type element comes from
 * the entity's childSerializers array at index 2. The file-level suppression allows calls to
 * internal kotlinx.serialization declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package renewal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RenewalAvailableAmountSuggestInfoEntitySerializer :
    GeneratedSerializer<RenewalAvailableAmountSuggestInfoEntity> {
    /**
     * The order of the addElement calls defines the indexes used by decodeElementIndex and the
     * encode calls; false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "mufg.nicos.multiplatform.entity.home.RenewalAvailableAmountSuggestInfoEntity",
            this,
            3,
        ).apply {
            addElement("text", false)
            addElement("url", false)
            addElement("type", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            RenewalAvailableAmountSuggestInfoEntity.childSerializers[2]!!,
        )

    /**
     * The loop reads elements until decodeElementIndex returns -1; a repeated element overwrites
     * the earlier value.
     */
    override fun deserialize(decoder: Decoder): RenewalAvailableAmountSuggestInfoEntity {
        val descriptor = descriptor
        val childSerializers = RenewalAvailableAmountSuggestInfoEntity.childSerializers
        val decoder = decoder.beginStructure(descriptor)

        var text: String? = null
        var url: String? = null
        var type: PurchaseCategory? = null

        // Bit n is set once element n is read, so text, url and type contribute 1, 2 and 4. A full
        // read yields 7, while a missing url leaves 5.
        var bitMask: Int = 0

        l@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {

                0 -> {
                    text = decoder.decodeStringElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }

                1 -> {
                    url = decoder.decodeStringElement(descriptor, index)
                    bitMask = bitMask or (1 shl index)
                }

                2 -> {
                    type = decoder.decodeSerializableElement(descriptor, index, childSerializers[index] as KSerializer<PurchaseCategory?>, type)
                    bitMask = bitMask or (1 shl index)
                }

                -1 -> break@l
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // All three fields are required: a missing one is reported as MissingFieldException.
        if (bitMask and 7 != 7) throwMissingFieldException(bitMask, 7, descriptor)
        return RenewalAvailableAmountSuggestInfoEntity(
            text!!,
            url!!,
            type!!,
        )
    }

    /**
     * Writes the three elements in index order inside one beginStructure/endStructure pair.
     */
    override fun serialize(encoder: Encoder, value: RenewalAvailableAmountSuggestInfoEntity) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.text)
        encoder.encodeStringElement(descriptor, 1, value.url)
        encoder.encodeSerializableElement(
            descriptor,
            2,
            RenewalAvailableAmountSuggestInfoEntity.childSerializers[2] as KSerializer<PurchaseCategory>,
            value.type,
        )
        encoder.endStructure(descriptor)
    }

    /**
     * Returns no serializers, because this serializer takes no type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
