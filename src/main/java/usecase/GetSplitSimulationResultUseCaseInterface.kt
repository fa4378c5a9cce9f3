package usecase

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The split-payment simulation that SoltaRiaViewModel runs with SplitSimulationRequest; its
 * result is a SplitSimulateEntity. Like the other use-case bases, it only forwards both
 * constructor arguments to ApiRequestHandler.
 */
abstract class GetSplitSimulationResultUseCaseInterface(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
    ApiRequestHandler(coroutineDispatcher, errorHandler)
