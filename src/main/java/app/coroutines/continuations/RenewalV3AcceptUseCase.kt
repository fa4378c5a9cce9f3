/*
 * Runs BankAccountUpdateJob with status SUCCESS on the repository's own dispatcher. execute casts
 * its input to RenewalV3AcceptanceParams, and acceptRenewal passes the card id and the acceptance
 * number, which may be null, on to the job.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import repository.BankAccountRepository
import app.renewal2.BankAccountUpdateJob
import app.renewal2.RenewalV3BankAccountRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pup.entity.ApplicationStatus

class RenewalV3AcceptUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalV3BankAccountRepository: BankAccountRepository) :
        RenewalUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? =
            acceptRenewal(parameters as RenewalV3AcceptanceParams)

    suspend fun acceptRenewal(parameters: RenewalV3AcceptanceParams) {
        val applicationId = parameters.cardId
        // The status is fixed; this use case never passes any other value.
        val status = ApplicationStatus.SUCCESS
        // The repository must be a RenewalV3BankAccountRepository, or this cast throws.
        val repository = renewalV3BankAccountRepository as RenewalV3BankAccountRepository
        withContext(repository.coroutineDispatcher) { BankAccountUpdateJob(repository, applicationId,
                parameters.acceptanceNumber, status)() }
    }
}
