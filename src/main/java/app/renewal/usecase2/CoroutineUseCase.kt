/*
 * Abstract ApiRequestHandler subtype that only forwards the dispatcher and error handler;
 * RenewBorrowingUseCase extends it.
 */
package app.renewal.usecase2

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
)
