/*
 * Recovers the status of one card by running DallaTecStatusRecovery with the repository and the
 * card id, and returns its result from execute.
 */
package app.coroutine.state

import app.error.ErrorHandler
import gateway.RenewalV3Gateway
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.DallaTecRepository
import app.renewal2.DallaTecStatusRecovery
import app.core.UseCaseParameters
import kotlinx.coroutines.withContext

class RenewalV3UseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalV3Repository: RenewalV3Gateway,
) : BaseV3UseCase(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // A parameter object of any type other than V3CardIdParams throws ClassCastException here,
        // before the dispatcher is switched.
        val cardId = (parameters as V3CardIdParams).cardId
        // The gateway must be a DallaTecRepository, whose dispatcher runs the recovery.
        val repository = renewalV3Repository as DallaTecRepository
        return withContext(repository.coroutineDispatcher) { DallaTecStatusRecovery(repository, cardId)() }
    }
}
