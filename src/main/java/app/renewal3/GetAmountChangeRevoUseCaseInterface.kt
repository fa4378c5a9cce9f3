package app.renewal3

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base class for [GetAmountChangeRevoUseCase].
 */
abstract class GetAmountChangeRevoUseCaseInterface(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
