/*
 * Writes the card's seamless-login setting when enabled is false, then opens the site through
 * BaseScreenFragment; with enabled true the write is skipped and the page opens directly. A failed
 * write goes to handleError and nothing opens.
 */
package app.tellador

import androidx.lifecycle.viewModelScope
import app.cardauth.LogoutParameters
import app.common2.CardBrandLabels
import jp.branovo.cr.core.parcelable.CID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.error2.getOrThrow

@JvmName("SetTellaDorCoroutine")
suspend fun AvailableAmountViewModel.SetTellaDorCoroutine(
    enabled: Boolean,
    siteCd: CardBrandLabels,
    cid: CID
) {
    runCatching {
        // Only false writes: onSeamlessCanceled passes true, while onSeamlessConfirmed and
        // onDetailsClick pass false.
        if (!enabled) {
            setUseTellaDorUseCase(
                    LogoutParameters(
                        creditCard.cardId,
                        creditCard.nicosBrand.toEntity()
                    )
                ).first().getOrThrow<Any?>()
        }
    }.fold(
        onSuccess = {
            withContext(viewModelScope.coroutineContext) {
                BaseScreenFragment(
                    cid = cid,
                    siteCd = siteCd,
                    enabled = enabled,
                )
            }
        },
        onFailure = { t ->
            handleError(t)
        }
    )
}
