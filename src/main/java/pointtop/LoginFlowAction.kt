/*
 * Returns the negation of the Boolean from getExistsTellaDorUseCase for the card and brand, and
 * returns false after logging if anything throws.
 */
package pointtop

import app.cardauth.CardBrandParams
import app.error2.unwrap
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.first
import app.logging.Logger

suspend fun PointTopViewModel.loginFlowAction(
    creditCardId: String,
    brand: NicosBrand
): Boolean = runCatching {
    getExistsTellaDorUseCase(CardBrandParams(creditCardId, brand.toEntity())).first().unwrap<Boolean>()
}.onFailure {
    Logger.d(it)
}.fold(
    onSuccess = { it.not() },
    onFailure = { false }
)
