package pup.entity

import kotlinx.serialization.KSerializer

/**
 * Exposes the serializer held in VelleRixCategory.serializer, whose value is shared by every
 * caller.
 */
public object VelleRixCategoryCompanion {
    public fun serializer(): KSerializer<*> = VelleRixCategory.serializer.value
}
