/*
 * Looks up one card by running CardLookupJob with the repository and the card id from
 * CardIdParams, and returns the job's result from execute.
 */
package app.coroutine.state

import app.error.ErrorHandler
import gateway.RenewalRakuPayGateway
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.CardLookupJob
import app.renewal2.RenewalDallaTecRepository
import app.core.UseCaseParameters
import kotlinx.coroutines.withContext

class SingleCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalRakuPayGateway,
) : BaseCardUseCase(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // A parameter object other than CardIdParams throws ClassCastException here, before the
        // repository cast is reached.
        val cardId = (parameters as CardIdParams).cardId
        // The gateway must be a RenewalDallaTecRepository or the cast throws.
        val renewalRepository = repository as RenewalDallaTecRepository
        // Runs on the repository dispatcher.
        return withContext(renewalRepository.coroutineDispatcher) { CardLookupJob(renewalRepository, cardId)() }
    }
}
