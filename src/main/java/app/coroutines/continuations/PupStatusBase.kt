/*
 * Abstract ApiRequestHandler base whose one-field Parameters supplies the card id that
 * PupStatusUseCase passes to requestPupStatus.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class PupStatusBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    data class Parameters(val cardId: String) : UseCaseParameters()
}
