/*
 * Returns true when the store's useTellaDor lookup finds a non-null entry for this card identifier
 * and brand.
 */
package app.renewal2

import auth.entity.CardBrand2 as CardBrand
import kotlinx.coroutines.CoroutineScope

internal class CardExistenceCheck(
    private val store: TellaDorRepository,
    private val cardIdentifier: String,
    private val brand: CardBrand,
) {
    suspend operator fun invoke(scope: CoroutineScope) = store.tellaDorDatabase.useTellaDor(
        cardIdentifier,
        brand
    ) != null
}
