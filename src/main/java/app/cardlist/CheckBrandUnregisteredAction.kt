/*
 * Returns the negation of the use-case query's first answer for one card and brand; any thrown
 * error is logged and yields false.
 */
package app.cardlist

import app.logging.Logger
import app.cardauth.CardBrandParams
import app.error2.unwrap
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CheckBrandUnregisteredAction(
    private val viewModel: CampaignViewModel,
    private val cardId: String,
    private val brand: NicosBrand
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // So false means either the use case answered true or a step threw.
        return runCatching {
            viewModel.getUseTellaDorUseCase(
                CardBrandParams(cardId, brand.toEntity())
            ).first().unwrap<Boolean>().not()
        }.onFailure { error ->
            Logger.d(error)
        }.getOrDefault(false)
    }
}
