/*
 * Runs a forced renewal for one card by handing the parameters to a RenewalLaunchJob and invoking
 * it on the repository's dispatcher. execute casts the generic parameters to ForcedRenewalParams,
 * so a parameter object of any other type throws ClassCastException.
 */
package app.coroutine.state

import app.error.ErrorHandler
import gateway.RenewalRakuPayGateway
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalLaunchJob
import app.renewal2.RenewalDallaTecRepository
import app.core.UseCaseParameters
import kotlinx.coroutines.withContext

class ForcedRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalDallaTecRepository: RenewalRakuPayGateway,
) : BaseForcedRenewalUseCase(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler) {
    suspend fun runForcedRenewal(params: ForcedRenewalParams) {
        val cardId = params.cardId
        // Throws ClassCastException unless the gateway is a RenewalDallaTecRepository.
        val repository = renewalDallaTecRepository as RenewalDallaTecRepository
        // The job is built and invoked inside withContext, so it runs on the repository dispatcher
        // whatever the caller's dispatcher is.
        withContext(repository.coroutineDispatcher) { RenewalLaunchJob(params.dallaTecUnit, params.forcedFlag, repository, cardId)() }
    }

    /**
     * Returns Unit, because runForcedRenewal returns nothing.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? = runForcedRenewal(parameters as ForcedRenewalParams)
}
