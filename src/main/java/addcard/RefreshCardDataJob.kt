/*
 * Starts adding a card. It logs a CardAddEvent for the view model's brand, marks the add as
 * loading, then builds LoginParameters from the current form state and passes them to
 * authenticateCreditCardUseCase. Results come back through the two callbacks given to the use
 * case. The StateUpdateHandler with id 0 handles failure: it clears the loading flag and emits
 * AddCardFailed.
 */
package addcard

import app.analytics.BrandParam
import app.analytics.CardAddEvent
import app.common2.Analytics
import app.auth.usecase.LoginParameters
import app.gift.exchange.GiftLineupActionHandler
import kotlinx.coroutines.flow.update
import jp.branovo.cr.core.utils.toTwoDigitString

suspend fun AddCardViewModel.RefreshCardDataJob() {
    nicosBrand.let { brand ->
        CardAddEvent(
            brand = BrandParam(brand.name)
        ).let {
            (analytics as Analytics).logEvent(
                name = it,
                params = it.params
            )
            // This is set before the use case runs so the UI shows loading; StateUpdateHandler id
            // 0 resets it on failure.
            uiState.update { current ->
                current.copy(
                    isAddCardLoading = true
                )
            }

            state.value.run {
                LoginParameters(
                    webId = webIdUiState.value,
                    password = passwordUiState.value,
                    // year followed by the two-digit month
                    expiredDate = expirationDateUiState.value.let { yearMonth ->
                        "${yearMonth.year}${yearMonth.month.toTwoDigitString()}"
                    },
                    brand = brand.toEntity()
                ).run {
                    // Here this is the LoginParameters built above, and this@RefreshCardDataJob is
                    // the view model, which is passed to both handlers.
                    authenticateCreditCardUseCase.execute(
                        this,
                        GiftLineupActionHandler(25, this@RefreshCardDataJob, brand),
                        StateUpdateHandler(this@RefreshCardDataJob, 0)
                    )
                }
            }
        }
    }
}
