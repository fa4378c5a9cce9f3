/*
 * Abstract base that forwards the dispatcher and error handler to ApiRequestHandler and adds no
 * members.
 */
package creditcard.usecase

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

public abstract class ErrorHandlingUseCase : ApiRequestHandler {
    public constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
            super(coroutineDispatcher, errorHandler)
}
