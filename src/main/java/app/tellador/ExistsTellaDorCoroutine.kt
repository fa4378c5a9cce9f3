/*
 * Returns the negation of the card's flag from getUseTellaDorUseCase; true makes onDetailsClick
 * show the seamless confirm first.
 */
package app.tellador

import app.cardauth.CardBrandParams
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

@JvmName("ExistsTellaDorCoroutine")
suspend fun AvailableAmountViewModel.ExistsTellaDorCoroutine(
    cardId: String,
    nicosBrand: NicosBrand
): Boolean {
    return try {
        !(getUseTellaDorUseCase(
                CardBrandParams(
                    cardId,
                    nicosBrand.toEntity()
                )
            ).first().getOrThrow<Any?>() as Boolean)
    } catch (t: Throwable) {
        // Any failure, including a null or non-Boolean result that fails the cast, reads as false,
        // so no confirm is shown.
        Logger.d(t)
        false
    }
}
