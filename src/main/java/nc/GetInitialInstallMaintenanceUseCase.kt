package nc

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The initial-install maintenance check that MaintenanceViewModel runs; like the other use cases on
 * ApiRequestHandler, it only forwards both constructor arguments.
 */
abstract class GetInitialInstallMaintenanceUseCase(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) : ApiRequestHandler(coroutineDispatcher, errorHandler)
