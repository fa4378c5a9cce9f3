/*
 * A use case that passes a device token from its parameters to the push repository for
 * registration.
 */
package app.push

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.PushRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class RegisterDeviceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val pushRepository: PushRepository
) : BaseDeviceUseCase(
    coroutineDispatcher,
    errorHandler
) {

    override suspend fun execute(
        parameters: UseCaseParameters
    ) {
        // The cast fails unless DeviceTokenParameters are given. A null token is still passed on
        // unchanged.
        parameters as DeviceTokenParameters
        pushRepository.registerDeviceToken(parameters.deviceToken)
    }
}
