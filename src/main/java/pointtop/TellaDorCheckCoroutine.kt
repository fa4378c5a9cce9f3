package pointtop

import cardauth.UseTellaDorParameters
import io.ktor.utils.io.F
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

// 取得結果を反転して返す。失敗時は false
internal suspend fun PointTopViewModel.tellaDorCheck(
    cardId: String,
    brand: NicosBrand
): Boolean {
    // Any exception from the use case, the flow or F() becomes false, so a failed lookup reads the
    // same as an enabled setting.
    return runCatching {
        !getUseTellaDorUseCase.execute(
            parameters = UseTellaDorParameters(
                cardId = cardId,
                brand = brand.toEntity()
            )
        ).first().F()
    }.onFailure {
        Logger.debug(it)
    }.getOrDefault(false)
}
