/*
 * Sends a post request for a card's pup through the repository's requestPostPup; fetchPup has a
 * block body, so its result is dropped and execute returns Unit.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import repository.PupRepository

class PupRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3PupRepository: PupRepository,
) : RenewalPupBase(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * Input must be RenewalPupBase.Parameters or the cast throws ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? = fetchPup(parameters = parameters as RenewalPupBase.Parameters)

    private suspend fun fetchPup(parameters: RenewalPupBase.Parameters) {
        renewalV3PupRepository.requestPostPup(cardId = parameters.cardId)
    }
}
