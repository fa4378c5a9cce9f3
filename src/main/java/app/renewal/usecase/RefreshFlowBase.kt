/*
 * Abstract ApiRequestHandler subclass with no members of its own, used as LoadSplitDetailUseCase's
 * base.
 */
package app.renewal.usecase

import app.core.ApiRequestHandler
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class RefreshFlowBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(coroutineDispatcher, errorHandler)
