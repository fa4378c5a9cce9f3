/*
 * A use case that reports whether the push repository holds a device token. Only a non-empty
 * stored token counts.
 */
package app.push

import app.core.EmptyParams
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.PushRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class HasDeviceTokenUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val pushRepository: PushRepository
) : BaseUseCase(
    coroutineDispatcher,
    errorHandler
) {

    override suspend fun execute(
        parameters: UseCaseParameters
    ): Boolean {
        // The cast throws ClassCastException for any parameters other than EmptyParams.
        parameters as EmptyParams
        // An empty token string yields false.
        return pushRepository.getDeviceToken().isNotEmpty()
    }
}
