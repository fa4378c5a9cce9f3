/*
 * Sets the default card from the email value, then refreshes the home screen. Only if that use
 * case succeeds does run store the same value as currentCardId, cancel cardsJob and refresh owned
 * cards and the global banner. It then emits MaintenancePeriod when the current card has
 * maintenance info. Failures are dropped without logging.
 */
package app.vallerel

import app.error2.getOrThrow
import app.security.SetDefaultCardIdParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class HomePageLoadAction(
    private val viewModel: HomeViewModel,
    private val email: String
) {
    suspend fun run() {
        runCatching {
            viewModel.setDefaultCardUseCase
                    .flow(
                        parameters = SetDefaultCardIdParams(
                            email,
                        )
                    )
                    .first().getOrThrow<Any?>()
        }.onSuccess {
            viewModel.state.update { current ->
                current.copy(
                    cardViewState = current.cardViewState.copy(
                        currentCardId = email,
                    )
                )
            }
            // Any running cardsJob is cancelled first, and a null job means there is nothing to
            // cancel.
            viewModel.cardsJob?.cancel()
            viewModel.refreshAll(
                fetchOwnedCard = true,
                fetchGlobalBanner = true,
            )
            // This reads the state as it is once refreshAll returns. No current card or no
            // maintenance info means no event.
            viewModel.state.value.cardViewState
                .findCurrentCard()?.let { card ->
                    card.maintenanceInfo?.let { info ->
                        viewModel.events.emit(
                            value = MaintenancePeriod(
                                maintenanceInfo = info,
                            )
                        )
                    }
                }
        }
    }
}
