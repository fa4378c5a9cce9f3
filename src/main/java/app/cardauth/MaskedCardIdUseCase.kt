/*
 * Returns the stored card id for an auth id, with every character after the first three replaced
 * by an asterisk. execute casts its parameters to AuthIdParams and delegates.
 */
package app.cardauth

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

class MaskedCardIdUseCase
constructor(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val authenticationRepository: AuthenticationRepository
) : CardInfoBaseUseCase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters
    ): Any {
        return getMaskedCardId(parameters as AuthIdParams)
    }

    suspend fun getMaskedCardId(params: AuthIdParams): String {
        val cardId = authenticationRepository.loadLoginData(params.authId).cardId
        // Keeps the first three characters and masks the rest with '*'
        val head = cardId.take(3)
        // For a 16-character id, head keeps 3 characters and 13 asterisks follow. An id of three
        // characters or fewer gets a count of zero and comes back unchanged.
        val tail = "*".repeat(cardId.length - head.length)
        return "$head$tail"
    }
}
