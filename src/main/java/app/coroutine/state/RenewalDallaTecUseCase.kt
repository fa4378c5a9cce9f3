package app.coroutine.state

import app.error.ErrorHandler
import gateway.RenewalRakuPayGateway
import io.ktor.utils.io.d0
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalDallaTecRepository
import app.renewal2.RetryRenewalUpdateJob
import app.core.UseCaseParameters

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
        // The job receives fee inclusion, amount, repository and card id; its result is discarded,
        // so execute returns Unit.
        d0(
            repository.dispatcher,
            RetryRenewalUpdateJob(
                null,
                params.feeInclusionType,
                params.dallaTecUnit,
                repository,
                params.cardId,
            ),
        )
    }

    /**
     * Any other parameter type fails with ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters) = runRenewal(parameters as RenewalWithFeeParams)
}
