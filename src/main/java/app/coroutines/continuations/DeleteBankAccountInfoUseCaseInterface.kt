package app.coroutines.continuations

import app.errors.ErrorHandler
import app.core.ApiRequestHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * An abstract class despite its name. It adds nothing to ApiRequestHandler.
 */
abstract class DeleteBankAccountInfoUseCaseInterface(coroutineDispatcher: CoroutineDispatcher, errorHandler: ErrorHandler) :
        ApiRequestHandler(coroutineDispatcher, errorHandler)
