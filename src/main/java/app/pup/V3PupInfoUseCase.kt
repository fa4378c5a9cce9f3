/*
 * Fetches one card's PUP top from the repository and returns the response untyped.
 */
package app.pup

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.pupinfo.GetV3PupInfoUseCaseInterface
import domain.NicosRepositoryPort
import kotlinx.coroutines.CoroutineDispatcher
import pup.params.GetV3PupInfoParams

class V3PupInfoUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalV3PupTopRepository: NicosRepositoryPort
) : GetV3PupInfoUseCaseInterface(
    coroutineDispatcher,
    errorHandler
) {
    /**
     * Because of the cast, any parameters other than GetV3PupInfoParams throw ClassCastException
     * before a request is made.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? =
        renewalV3PupTopRepository.requestPupTop(cardId = (parameters as GetV3PupInfoParams).cardId)
}
