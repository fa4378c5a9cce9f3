/*
 * Queries getExistsTellaDorUseCase for one card and brand and returns the negated answer; any
 * failure is logged and gives false.
 */
package app.cardinfo.usecase

import app.cardauth.CardBrandParams
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first
import app.logging.Logger
import app.error2.getOrThrow

/**
 * 指定カードブランドの登録状況を確認する。
 *
 * 成功時は取得結果を反転して返す。失敗時はログを記録し false を返す。
 */
internal suspend fun PupTopViewModel.checkBrandRegistration(
    cardId: String,
    brand: NicosBrand,
): Boolean = runCatching {
    val result = getExistsTellaDorUseCase(
        CardBrandParams(
            cardId = cardId,
            brand = brand.toEntity(),
        )
    ).first().getOrThrow<Boolean>()
    // A true answer from the use case becomes false here, the same value a failure gives.
    !result
}
    .onFailure {
        Logger.log(it)
    }
    .getOrElse { false }
