/*
 * Queries the use case for whether a card is used and returns the negated answer. A logged failure
 * yields false, the same as a positive answer.
 */
package app.account

import app.cardauth.CardBrandParams
import app.error2.getOrThrow
import app.logging.Logger
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first

/**
 *シームレスログインで使うカードでなければtrue、エラー時はfalseを返す
 */
class CheckTellaDorUsedCoroutine(
    private val viewModel: TellaDorViewModel,
    private val loginId:String,
    private val brand:NicosBrand
) {
    suspend operator fun invoke(): Boolean {
        with(viewModel) {
            // A failed result from getOrThrow is caught here and only logged.
            runCatching {
                getUseTellaDorUseCase(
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
        // Reached only after a failure.
        return false
    }
}
