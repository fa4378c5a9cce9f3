/*
 * Queries the exists use case for a card and returns the inverted answer, so true means the use
 * case reported false. Errors are logged and give false.
 */
package app.account

import app.cardauth.CardBrandParams
import app.error2.getOrThrow
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

/**
 *アクティベーションコードが存在しなければtrue、エラー時はfalseを返す
 */
class CheckTellaDorExistsCoroutine(
    private val viewModel: TellaDorViewModel,
    private val loginId:String,
    private val brand:NicosBrand
) {
    suspend operator fun invoke(): Boolean {
        with(viewModel) {
            // The return inside onSuccess is non-local and leaves invoke with !res.
            runCatching {
                getExistsTellaDorUseCase(
                    CardBrandParams(
                        cardId = loginId,
                        brand = brand.toEntity()
                    )
                ).first().getOrThrow<Boolean>()
            }
                .onSuccess { res ->
                    return !res
                }
                .onFailure { e ->
                    Logger.log(e)
                }
        }
        // Reached only when the lookup failed.
        return false
    }
}
