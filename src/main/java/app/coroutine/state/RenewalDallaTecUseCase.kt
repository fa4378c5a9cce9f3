package app.coroutine.state

import app.error.ErrorHandler
import gateway.RenewalRakuPayGateway
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalDallaTecRepository
import app.core.UseCaseParameters
import app.renewal2.retryRenewalUpdateJob

class RenewalDallaTecUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalDallaTecRepository: RenewalRakuPayGateway,
) : BaseRenewalUseCase(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler) {
    /**
     * The job is run on the repository's own dispatcher, not the use case's dispatcher.
     */
    suspend fun runRenewal(params: RenewalWithFeeParams) {
        // Throws ClassCastException if the gateway is any other implementation.
        val repository = renewalDallaTecRepository as RenewalDallaTecRepository
        // The job receives card id, fee inclusion and amount, and runs on the repository dispatcher; its result is discarded,
        // so execute returns Unit.
        repository.retryRenewalUpdateJob(params.cardId, params.feeInclusionType, params.dallaTecUnit)
    }

    /**
     * Any other parameter type fails with ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters) = runRenewal(parameters as RenewalWithFeeParams)
}
