/*
 * Flips the card's seamless-login setting. It waits 300 ms, calls one of two use cases chosen by
 * the current value, and on success stores the opposite value in tellaDorState.
 */
package app.creditcard2

import app.cardauth.LogoutParameters
import app.cardauth.RefreshParameters
import app.error2.unwrapApiResponse
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class TellaDorToggler(
    private val viewModel: CreditCardViewModel,
    private val enable: Boolean,
) {
    /**
     * The enable flag is the current setting, and the state is flipped to its opposite on success.
     * When true, deleteTellaDorInfoUseCase runs; when false, setUseTellaDorUseCase runs.
     */
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        runCatching {
            delay(300)
            val card: CreditCard = viewModel.creditCard
            // For example, enable true deletes the stored info and leaves the state false, while
            // enable false registers the setting and leaves the state true.
            when (enable) {
                true -> viewModel.deleteTellaDorInfoUseCase(
                    RefreshParameters(
                        cardId = card.cardId,
                        brand = card.nicosBrand.toEntity(),
                    )
                ).first()
                    .unwrapApiResponse<Unit>()
                false -> viewModel.setUseTellaDorUseCase(
                    LogoutParameters(
                        cardId = card.cardId,
                        brand = card.nicosBrand.toEntity()
                    )
                ).first()
                    .unwrapApiResponse<Unit>()
            }
        }.onSuccess {
            viewModel.loadingState.value = false
            viewModel.tellaDorState.value = !enable
        }.onFailure {
            // On failure, tellaDorState keeps its previous value.
            viewModel.loadingState.value = false
            viewModel.handleError(it)
        }
    }
}
