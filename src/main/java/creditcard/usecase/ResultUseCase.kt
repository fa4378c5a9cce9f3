package creditcard.usecase

import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Base use case class.
 *
 * @param coroutineDispatcher dispatcher for async execution
 * @param errorHandler handler for managing errors during execution
 */
public abstract class ResultUseCase : ApiRequestHandler {
    /**
     * Adds no behaviour; subclasses such as CardDeleteUseCase inherit dispatching and error
     * handling from ApiRequestHandler.
     */
    public constructor(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
            super(coroutineDispatcher, errorHandler)
}
