/*
 * Runs ExecuteInDatabaseBlock for one card id and returns the campaign list it yields. The id
 * comes from CardIdRemoveParams, and the repository must be RenewalRepositoryImpl or the cast
 * throws.
 */
package app.card

import app.core.UseCaseParameters
import app.renewal2.ExecuteInDatabaseBlock
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class CardIdRemoveUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : RenewalUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): List<renewal.CampaignEntity> {
        val cardId = (parameters as CardIdRemoveParams).cardId
        val repository = renewalTopRepository as RenewalRepositoryImpl

        // The trailing () invokes what ExecuteInDatabaseBlock returns, on the repository's
        // dispatcher.
        return withContext(repository.coroutineDispatcher) { ExecuteInDatabaseBlock(repository, cardId)() }
    }
}
