/*
 * Wraps a RenewalChangedAllRevoInfoFetch, built with the store as repository and this card
 * identifier as userId, and runs its invoke under the store's token recovery.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineScope

internal class CardBalanceFetchCall(
    private val store: RenewalDetailsRepositoryImpl,
    private val cardIdentifier: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        store.nicosApiErrorRecovering.runWithTokenRecovery(
            RenewalChangedAllRevoInfoFetch(
                repository = store,
                userId = cardIdentifier,
            )::invoke
        )
}
