package usecase

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The revolving-payment simulation that ZalsaLioViewModel runs with GetRevoSimulationParam; its
 * result is a RevoSimulationResult. Like the other use-case bases, it only forwards both
 * constructor arguments to ApiRequestHandler.
 */
abstract class GetRevoSimulationResultUseCase(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) : ApiRequestHandler(coroutineDispatcher, errorHandler)
