package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.KSerializer

/**
 * Kotlin picks members over extensions, so any generated companion serializer() shadows this one.
 */
fun FeeInclusionTypeResponse.Companion.serializer(): KSerializer<FeeInclusionTypeResponse> {
    return FeeInclusionTypeResponse.serializer()
}
