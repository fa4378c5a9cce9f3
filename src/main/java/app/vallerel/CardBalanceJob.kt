/*
 * Loads the available amount for one card and mirrors each stage in the home utility view state.
 * It first marks the amount as loading, then calls the available-amount use case once, and finally
 * replaces the view state with either the converted amount or an error flag. Failures, timeouts
 * included, are logged and become the error state. Any other cancellation is rethrown, so state is
 * left as it was at that moment.
 */
package app.vallerel

import app.benefit.AvailableAmountModel
import app.benefit.CardModel
import renewal.RenewalV3AvailableAmountEntity
import app.card.CardBrandParameters
import app.error2.getOrThrow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.single
import app.logging.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Updates availableAmountViewState for the given card and refreshes the balance
 * from CreditCardAvailableAmountUseCase.
 */
internal suspend fun HomeViewModel.loadCardBalance(card: CardModel, isLockCacheUsed: Boolean) {
    // A timeout counts as a failure; any other cancellation is passed on
    val result = try {
        // The loading state is set inside the try, so if this update throws, the failure branch
        // still runs.
        updateState {
            it.copy(
                utilityViewState = it.utilityViewState.copy(
                    availableAmountViewState = HomeUtilityAvailableAmountViewState(
                        isLoading = true,
                        isVisibleError = false,
                    )
                )
            )
        }
        // single() requires exactly one emission; an empty flow or a second value throws, which
        // ends in the failure branch. isLockCacheUsed is passed through as shouldUseMuse.
        Result.success(
            creditCardAvailableAmountUseCase(
                CardBrandParameters(
                    cardId = card.cardId,
                    nicosBrand = card.nicosBrand.toEntity(),
                    shouldUseMuse = isLockCacheUsed,
                )
            ).single().getOrThrow<RenewalV3AvailableAmountEntity>()
        )
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so this catch must
        // stay before the next one or timeouts would be rethrown instead of shown as errors.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result
        .onSuccess {
            val availableAmount = AvailableAmountModel.fromEntity(it)
            // Built without isLoading or isVisibleError, so both take the constructor defaults.
            val availableAmountViewState = HomeUtilityAvailableAmountViewState(
                nicosBrand = card.nicosBrand,
                availableAmountModel = availableAmount,
            )
            updateState {
                it.copy(
                    utilityViewState = it.utilityViewState.copy(
                        availableAmountViewState = availableAmountViewState
                    )
                )
            }
        }.onFailure {
            Logger.d(it)
            // The error state carries no brand or amount, only the flags.
            updateState {
                it.copy(
                    utilityViewState = it.utilityViewState.copy(
                        availableAmountViewState = HomeUtilityAvailableAmountViewState(
                            isLoading = false,
                            isVisibleError = true,
                        )
                    )
                )
            }
        }
}
