/*
 * Fetches the OS version control info and records in state whether the call succeeded, which gates
 * isSubmitEnabled. Both outcomes clear isLoading and emit Idle.
 */
package app.account

import app.error2.unwrapApiResponse
import app.core.EmptyParams
import app.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unsupportedos.UnsupportedOsVersionsInfoModel

internal suspend fun TellaDorViewModel.loadEntity() {
    val result = runCatching {
        osVersionsControlUseCase(EmptyParams)
            .first().unwrapApiResponse<UnsupportedOsVersionsInfoModel>()
    }

    if (result.isSuccess) {
        result.getOrThrow().let { osVersions ->
            state.update {
                // Copies the three fields into a fresh model and marks the API as succeeded, so
                // isUnsupportedOsVersion now follows isFeatureEnabled.
                it.copy(
                    isLoading = false,
                    unSupportedOsVersionsInfo = UnsupportedOsVersionsInfoModel(
                        isFeatureEnabled = osVersions.isFeatureEnabled,
                        iOSVersions = osVersions.iOSVersions,
                        androidVersions = osVersions.androidVersions
                    ),
                    isOsVersionApiSuccess = true
                )
            }
        }
        events.emit(Idle)
    }

    // This runs on any failure, including one thrown by unwrapApiResponse. The throwable is logged
    // and success is set false, while any previously stored version info is kept.
    result.exceptionOrNull()?.let { throwable ->
        Logger.d(throwable)
        state.update {
            it.copy(isLoading = false, isOsVersionApiSuccess = false)
        }
        events.emit(Idle)
    }
}
