/*
 * Runs FetchCreditCardSummaries for the given card, number, expiration date and request id inside
 * the repository's token-recovery runner, returning its result as Any, after casting
 * nicosApiErrorRecovering to NicosApiErrorRecovery.
 */
package app.renewal2

import auth.entity.CardBrand2 as CardBrand

class CreditCardRenameCoroutine(
    private val brand: CardBrand,
    private val repository: CardRepositoryHolder,
    private val cardId: String,
    private val cardNumber: String,
    private val expirationDate: String,
    private val requestId: String,
) {
        suspend operator fun invoke(): Any =
            (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
                FetchCreditCardSummaries(brand, repository, cardId, cardNumber, expirationDate, requestId)()
            }
}
