/*
 * Queries getUseTellaDorUseCase for one card and brand and returns the negated answer; any failure
 * is logged and gives false.
 */
package app.cardinfo.usecase

import app.cardauth.CardBrandParams
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first
import app.logging.Logger
import app.error2.getOrThrow

/**
 * 指定カードブランドの解除状況を確認する。
 *
 * 成功時は取得結果を反転して返す。失敗時はログを記録し false を返す。
 */
internal suspend fun PupTopViewModel.checkBrandRemoval(
    cardId: String,
    brand: NicosBrand,
): Boolean = runCatching {
    val result = getUseTellaDorUseCase(
        CardBrandParams(
            cardId = cardId,
            brand = brand.toEntity(),
        )
    ).first().getOrThrow<Boolean>()
    // True is returned only when the use case answers false.
    !result
}
    .onFailure {
        Logger.log(it)
    }
    .getOrElse { false }
