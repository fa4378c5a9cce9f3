package creditcard.usecase

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Base use case class for suspend operations.
 *
 * @param coroutineDispatcher dispatcher for async execution
 * @param errorHandler handler for managing errors during execution
 */
public abstract class SuspendUseCase : ApiRequestHandler {
    /**
     * Adds no behaviour of its own; dispatching and error handling come from ApiRequestHandler.
     */
    public constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
            super(coroutineDispatcher, errorHandler)
}
