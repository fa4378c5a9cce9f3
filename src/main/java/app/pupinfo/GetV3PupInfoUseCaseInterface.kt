package app.pupinfo

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the PUP top information use case; execute takes pup.params.GetV3PupInfoParams.
 */
abstract class GetV3PupInfoUseCaseInterface(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
)
