/*
 * Requests a card's pup status: execute casts its input to PupStatusBase.Parameters and hands the
 * card id to fetchStatus.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.PupRepository

class PupStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3PupRepository: PupRepository
) : PupStatusBase(
    coroutineDispatcher,
    errorHandler
) {
    override suspend fun execute(parameters: UseCaseParameters): Any? = fetchStatus(cardId = (parameters as PupStatusBase.Parameters).cardId)
    /**
     * Expression body, so the repository's result is returned to execute's caller, unlike
     * PupRenewalUseCase.fetchPup.
     */
    private suspend fun fetchStatus(cardId: String) = renewalV3PupRepository.requestPupStatus(cardId = cardId)
}
