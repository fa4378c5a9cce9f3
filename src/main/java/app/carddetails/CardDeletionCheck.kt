package app.carddetails

import app.cardauth.CardIdBrandParams
import app.logging.Logger
import io.ktor.utils.io.I_2
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

/**
 * Same shape as the availability check: the use case result is negated, and on any exception it
 * logs and returns false.
 */
internal suspend fun DetailsViewModel.cardDeletionCheck(cardId: String, brand: NicosBrand): Boolean = try {
    val params = CardIdBrandParams(cardId, brand.toEntity())
    // ユースケースの結果を取り出す
    !(I_2.F(useTellaDorUseCase.flow(params).first()) as Boolean)
} catch (e: Throwable) {
    Logger.d(e)
    false
}
