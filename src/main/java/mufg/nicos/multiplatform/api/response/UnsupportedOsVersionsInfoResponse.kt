/*
 * Serializable flag for the feature, plus iOS and Android version lists that default to empty when
 * missing from input.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UnsupportedOsVersionsInfoResponse(
    val isFeatureEnabled: Boolean,
    val iOSVersions: List<String> = emptyList(),
    val androidVersions: List<String> = emptyList()
)
