package pointtop

import app.cardauth.CardBrandParams
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

// 取得結果を反転して返す。失敗時は false
internal suspend fun PointTopViewModel.tellaDorCheck(
    cardId: String,
    brand: NicosBrand
): Boolean {
    // Any exception from the use case, the flow or .getOrThrow() becomes false, so a failed lookup reads the
    // same as an enabled setting.
    return runCatching {
        !getUseTellaDorUseCase(
            parameters = CardBrandParams(
                cardId = cardId,
                brand = brand.toEntity()
            )
        ).first().getOrThrow<Boolean>()
    }.onFailure {
        Logger.d(it)
    }.getOrDefault(false)
}
