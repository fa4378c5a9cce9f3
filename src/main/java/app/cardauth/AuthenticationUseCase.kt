package app.cardauth

import auth.entity.WebTellaDorEntity
import app.error.ErrorHandler
import app.repository.AuthenticationRepository
import app.repository.SeamlessLoginRepository
import app.core.UseCaseParameters
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that combines the login state of an auth id with the seamless login id of a card.
 */
class AuthenticationUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val authenticationRepository: AuthenticationRepository
) : CoroutineAuthUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Any other UseCaseParameters subtype throws ClassCastException here.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? =
        authenticate(parameters as AuthParameters)

    suspend fun authenticate(parameters: AuthParameters): WebTellaDorEntity {
        val authId = parameters.authId
        // The login state is taken from the repository's cache for this auth id.
        val state = authenticationRepository.executeInCache(authId)
        // The seamless login is looked up by card id and brand, not by auth id.
        val tellaDorInstanceId = tellaDorRepository.loadTellaDor(parameters.cardId, parameters.brand)

        // Web ID and birthday come from the auth state, and the password from the card lookup.
        return WebTellaDorEntity(
            webId = state.loginStatus,
            password = tellaDorInstanceId,
            birthDay = state.cvcConsent
        )
    }
}
