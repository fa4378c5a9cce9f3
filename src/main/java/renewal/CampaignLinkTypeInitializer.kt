/*
 * Supplies a kotlinx.serialization enum serializer for LaunchTarget as a no-argument function. The
 * file-level suppression is what allows the call to the library-internal
 * createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package renewal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for LaunchTarget on first use.
@OptIn(InternalSerializationApi::class)
object CampaignLinkTypeInitializer : Function0<Any> {
    override fun invoke(): Any {
        // Serializers use this as the descriptor name, so changing it changes how the type is
        // identified.
        val serialName = "mufg.nicos.multiplatform.entity.home.CampaignLinkTypeEntity"
        // Lists the constants in declaration order, and the serializer is built from that list.
        val enumValues = enumValues<LaunchTarget>()
        return createSimpleEnumSerializer(serialName, enumValues)
    }
}
