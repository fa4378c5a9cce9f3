package mufg.nicos.multiplatform.api.response

import app.api.descriptors.FeeInclusionType
import kotlinx.serialization.KSerializer

/**
 * Gives the serializer of the Java enum FeeInclusionType, which has no companion of its own.
 */
object FeeInclusionTypeResponseCompanion {
    fun serializer(): KSerializer<FeeInclusionType> = kotlinx.serialization.serializer<FeeInclusionType>()
}
