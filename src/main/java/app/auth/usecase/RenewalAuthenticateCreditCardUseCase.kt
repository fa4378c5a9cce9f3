/*
 * Use case that authenticates a card by passing the login form's fields to the renewal
 * authentication repository.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.RenewalAuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The add-card screen's submit (AddCardViewModel.renewalAuthenticateCreditCaseUseCase): the card of
 * the form's login is added to the signed-in member's cards, whose tokens stay stored.
 */
internal class RenewalAuthenticateCreditCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalAuthenticationRepository: RenewalAuthenticationRepository,
) : BaseLoginUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Expects LoginParameters; any other parameter type throws ClassCastException. Brand, login
     * id, password and birthday go to the repository in that order, and its result is returned
     * unchanged as Any.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any =
        with(parameters as LoginParameters) {
            renewalAuthenticationRepository.authenticateCreditCard(nicosBrand, loginId, password, birthday)
        }
}
