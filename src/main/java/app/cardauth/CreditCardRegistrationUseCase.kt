package app.cardauth

import auth.entity.CardBrand2
import app.error.ErrorHandler
import app.core.EmptyParams
import app.core.UseCaseParameters
import app.renewal2.CreditCardRepository
import app.repository.SeamlessLoginRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that moves the seamless login stored per card brand onto the individual cards
 * and re-saves the seamless logins of the stored cards.
 */
class CreditCardRegistrationUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val tellaDorRepository: SeamlessLoginRepository,
    private val creditCardRepository: CreditCardRepository
) : CoroutineCreditCardUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // The cast only checks the type; a different parameter type throws ClassCastException.
        parameters as EmptyParams
        return execute()
    }

    suspend fun registerCard(brand: CardBrand2) {
        // Failures are swallowed so that the remaining brands are still handled
        runCatching {
            // The per-brand seamless login is stored under the brand name, which acts as the auth
            // id.
            val authId = brand.name
            val seamlessLogins = tellaDorRepository.loadTellaDor(authId, brand)
            // The card list is reloaded before filtering so that cards of this brand are included.
            val cards = creditCardRepository.fetchCreditCardSummaries()
            val cardIdsForBrand: List<String> = cards.filter {
                it.nicosBrand == brand
            }.map {
                it.id
            }
            // If no card matches the brand, nothing is copied, yet the brand-level entry is still
            // deleted below.
            cardIdsForBrand.forEach { cardId ->
                tellaDorRepository.saveTellaDor(cardId, brand, seamlessLogins)
                tellaDorRepository.linkCard(cardId, brand)
            }
            // Remove the seamless login stored under the brand name
            tellaDorRepository.deleteTellaDor(authId, brand)
            tellaDorRepository.finishTellaDor(authId, brand)
        }
    }

    suspend fun refreshCards() {
        runCatching {
            // Re-save the seamless login of every stored card under the MUFG brand
            val cards = creditCardRepository.loadCachedCards().orEmpty()
            // A failure on one card ends the whole loop, because runCatching wraps the loop rather
            // than each card.
            cards.forEach { card ->
                val password = tellaDorRepository.loadTellaDor(card.id, CardBrand2.MUFG)
                tellaDorRepository.saveTellaDor(card.authId, CardBrand2.MUFG, password)
            }
        }
    }

    suspend fun execute() {
        // Each registerCard call catches its own failures, so a NICOS failure does not stop DC or
        // refreshCards.
        registerCard(CardBrand2.NICOS)
        registerCard(CardBrand2.DC)

        refreshCards()
    }
}
