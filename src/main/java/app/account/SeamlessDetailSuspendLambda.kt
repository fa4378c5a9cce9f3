/*
 * Emits ShowDetailEffect when detailId equals any stored Android version, and Completed otherwise.
 * Missing version info counts as an empty list, which leads to Completed.
 */
package app.account

internal suspend fun TellaDorViewModel.checkSeamlessDetail(detailId: String) {
    val androidVersions =
        state.value.unSupportedOsVersionsInfo?.androidVersions
            ?: listOf()

    if (androidVersions.isNotEmpty()) {
        androidVersions.forEach { androidVersion ->
            if (detailId == androidVersion) {
                events.emit(ShowDetailEffect)
                return
            }
        }
    }
    events.emit(Completed)
}
