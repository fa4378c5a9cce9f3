package app.card

import app.core.UseCaseParameters
import app.renewal2.CardDetailFetchCoroutine
import app.renewal2.RenewalRepositoryImpl
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.error.ErrorHandler

class CardIdFetchUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardIdFetchUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Expects CardIdDetailParams; another parameter type fails the cast with ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters): TopCreditCardResponse {
        val cardId = (parameters as CardIdDetailParams).cardId
        val repository = renewalTopRepository as RenewalRepositoryImpl

        // Runs on the repository's dispatcher, with the coroutine element carrying the repository
        // and card id.
        return withContext(repository.coroutineDispatcher, CardDetailFetchCoroutine(repository, cardId))
    }
}
