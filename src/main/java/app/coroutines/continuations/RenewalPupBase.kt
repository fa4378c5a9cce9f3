/*
 * Abstract ApiRequestHandler base extended by PupRenewalUseCase; its Parameters carries only the
 * card id passed on to requestPostPup.
 */
package app.coroutines.continuations

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

abstract class RenewalPupBase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
) : ApiRequestHandler(
    coroutineDispatcher,
    errorHandler
) {
    data class Parameters(
        val cardId: String,
    ) : UseCaseParameters()
}
