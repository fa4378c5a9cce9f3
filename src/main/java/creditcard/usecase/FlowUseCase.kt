/*
 * Abstract base that only hands the dispatcher and error handler to ApiRequestHandler and declares
 * nothing else.
 */
package creditcard.usecase

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

public abstract class FlowUseCase : ApiRequestHandler {
    public constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
            super(coroutineDispatcher, errorHandler)
}
