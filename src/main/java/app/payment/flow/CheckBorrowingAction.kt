/*
 * Runs once from PaymentSelectViewModel's init: it switches the view state to loading, takes the
 * first result of the borrowing use case for the card, and ends either in the content view with
 * the converted model or in the error view with a BorrowingFailed effect.
 */
package app.payment.flow

import app.borrowing.RenewalBorrowingAvailabilityEntity
import app.error2.getOrThrow
import app.logging.Logger
import app.renewal.usecase2.CardIdParams
import app.stub.BorrowingAvailabilityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Loads whether borrowing is offered for the card into the view state; a failure shows the error
 * view and is reported as BorrowingFailed.
 */
internal class CheckBorrowingAction(
    private val viewModel: PaymentSelectViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            uiState.update { it.copy(isLoading = true, isVisibleError = false, isVisibleContent = false) }
            runCatching {
                // first() takes one value and stops collecting; a flow that completes empty throws
                // NoSuchElementException, which, like a getOrThrow failure, lands in onFailure.
                borrowingCoroutineUseCase(CardIdParams(cardId = cardId)).first()
                    .getOrThrow<RenewalBorrowingAvailabilityEntity>()
            }.onSuccess { result ->
                uiState.update {
                    it.copy(
                        borrowingAvailabilityModel = BorrowingAvailabilityModel.toStub(result),
                        isLoading = false,
                        isVisibleError = false,
                        isVisibleContent = true
                    )
                }
            }.onFailure { throwable ->
                Logger.d(throwable)
                // The effect is emitted before the state update, and emit waits for current
                // collectors, so the error view appears only after they have taken the effect.
                effects.emit(BorrowingFailed(throwable.toErrorEntity()))
                uiState.update { it.copy(isLoading = false, isVisibleError = true, isVisibleContent = false) }
            }
        }
    }
}
