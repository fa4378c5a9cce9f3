package app.carddetails

import app.cardauth.CardBrandParams
import app.logging.Logger
import io.ktor.utils.io.I_2
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

/**
 * Returns the negation of the use case result; any exception is logged and yields false.
 */
internal suspend fun DetailsViewModel.cardAvailabilityCheck(cardId: String, brand: NicosBrand): Boolean = try {
    val params = CardBrandParams(cardId, brand.toEntity())
    // ユースケースの結果を取り出す
    !(I_2.F(existsTellaDorUseCase.flow(params).first()) as Boolean)
} catch (e: Throwable) {
    Logger.d(e)
    false
}
