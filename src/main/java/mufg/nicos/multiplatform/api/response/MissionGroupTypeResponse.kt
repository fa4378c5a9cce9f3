package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.KSerializer
import app.api.descriptors.MissionGroupType

/**
 * Holds no data; serializer() returns the same cached MissionGroupType serializer on every call.
 */
class MissionGroupTypeResponse {
    companion object {
        // The serializer of MissionGroupType is created lazily on first use.
        fun serializer(): KSerializer<MissionGroupType> = kotlinx.serialization.serializer<MissionGroupType>()
    }
}
