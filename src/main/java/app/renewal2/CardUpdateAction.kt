/*
 * Builds a CreditCardRenewalSummaryFetch from the brand, token, expiry date and alias held here,
 * with the store as session, and runs its invoke under the store's token recovery.
 */
package app.renewal2

import auth.entity.CardBrand2 as CardBrand
import kotlinx.coroutines.CoroutineScope

internal class CardUpdateAction(
    private val brand: CardBrand,
    private val store: RenewalDependencies,
    private val token: String,
    private val expiryDate: String,
    private val alias: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        store.nicosApiErrorRecovering.runWithTokenRecovery(
            CreditCardRenewalSummaryFetch(
                brand = brand,
                session = store,
                token = token,
                expiryDate = expiryDate,
                alias = alias,
            )::invoke
        )
}
