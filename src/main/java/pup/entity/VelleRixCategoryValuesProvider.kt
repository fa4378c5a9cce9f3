@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package pup.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer on first use.
internal object VelleRixCategoryValuesProvider : () -> KSerializer<VelleRixCategory> {
    /**
     * Serializes VelleRixCategory under the serial name
     * "mufg.nicos.multiplatform.entity.pup.VelleRixCategoryEntity"; changing that string changes
     * which serialized name is produced and accepted.
     */
    override fun invoke(): KSerializer<VelleRixCategory> =
        createSimpleEnumSerializer("mufg.nicos.multiplatform.entity.pup.VelleRixCategoryEntity", VelleRixCategory.values())
}
