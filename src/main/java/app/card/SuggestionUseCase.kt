/*
 * Asks the repository for a suggestion of a given ServiceAction type for one card, taking both
 * values from SuggestionParameters.
 */
package app.card

import app.core.UseCaseParameters
import app.error.ErrorHandler
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class SuggestionUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository,
) : SuggestionBaseUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler,
) {

    /**
     * Unlike the expression-bodied use cases, this block body has Unit as its result, so callers
     * get no value from fetchSuggestion.
     */
    override suspend fun execute(parameters: UseCaseParameters) {
        // The bare cast smart-casts parameters for the next line, and any other type throws
        // ClassCastException.
        parameters as SuggestionParameters
        renewalTopRepository.fetchSuggestion(parameters.cardId, parameters.suggestionType)
    }

}
