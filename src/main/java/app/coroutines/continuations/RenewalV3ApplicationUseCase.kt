/*
 * Takes a card id and an application number and runs BankAccountSaveJob with them on the
 * repository's own dispatcher. execute casts its input to CardApplicationParams, and applyRenewal
 * then casts the repository to RenewalV3BankAccountRepository and switches context before invoking
 * the job.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters
import app.error.ErrorHandler
import repository.BankAccountRepository
import app.renewal2.BankAccountSaveJob
import app.renewal2.RenewalV3BankAccountRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RenewalV3ApplicationUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalV3BankAccountRepository: BankAccountRepository) :
        RenewalV3UseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? =
            applyRenewal(parameters as CardApplicationParams)

    suspend fun applyRenewal(parameters: CardApplicationParams) {
        // The card id serves as the application id handed to the job.
        val applicationId = parameters.cardId
        val repository = renewalV3BankAccountRepository as RenewalV3BankAccountRepository
        withContext(repository.coroutineDispatcher) { BankAccountSaveJob(repository, applicationId,
                parameters.applicationNumber)() }
    }
}
