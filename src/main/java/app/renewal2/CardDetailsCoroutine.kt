/*
 * Fetches a card's details through CardDetailsFetchCoroutine, wrapped in the repository's
 * token-recovery runner, returning its result as Any.
 */
package app.renewal2

class CardDetailsCoroutine(
    private val repository: RenewalRepositoryImpl,
    private val cardId: String,
) {
    suspend operator fun invoke(): Any {
        return (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
            CardDetailsFetchCoroutine(repository, cardId)()
        }
    }
}
