/*
 * Reads the first Boolean emitted by getUseTellaDorUseCase for the card ID and converted brand,
 * and returns its negation.
 */
package app.carddetails

import app.error2.getOrThrow
import app.cardauth.CardBrandParams
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

internal suspend fun DetailsViewModel.cardDeletionCheck(cardId: String, brand: NicosBrand): Boolean = try {
    val params = CardBrandParams(cardId, brand.toEntity())
    // ユースケースの結果を取り出す
    !getUseTellaDorUseCase.flow(params).first().getOrThrow<Boolean>()
} catch (e: Throwable) {
    // Any throwable is logged and turned into false instead of propagating.
    Logger.d(e)
    false
}
