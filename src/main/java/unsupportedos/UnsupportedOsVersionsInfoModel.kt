/*
 * Holds whether a feature is on, plus the iOS and Android version strings it lists.
 */
package unsupportedos

data class UnsupportedOsVersionsInfoModel(
    val isFeatureEnabled: Boolean,
    val iOSVersions: List<String>,
    val androidVersions: List<String>
) {
    companion object
}
