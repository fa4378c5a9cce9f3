/*
 * Loads the changeable loans for the view model's card and writes them into its state flow, or
 * turns a failure into an error event, error state and analytics log. Each run first marks the
 * state as loading and clears any old error, then reads the first value of the fetch use case's
 * flow. The runner holds no state of its own; every result goes through the view model's stateFlow
 * and events.
 */
package app.brironix

import app.logging.Logger
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal3.FetchCardDetailsParams
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.error2.getOrThrow
import app.model.renewal.RenewalLoanInfoEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import drarevo.DetailsIdModel
import drarevo.BriroNixSelectDetailsModel
import drarevo.BriroNixSelectModel

internal class LoadCardDetailsRunner(
    private val viewModel: BriroNixViewModel,
) {
    suspend fun run() {
        setLoading(isLoading = true, isVisibleError = false)

        // runCatching also catches a flow that completes without a value (first throws) and a
        // failed result from getOrThrow, so both end in onFailure.
        viewModel.getAmountChangeLoanUseCaseInterface.runCatching {
            invoke(FetchCardDetailsParams(cardId = viewModel.cardId)).first().getOrThrow<RenewalLoanInfoEntity>()
        }.onSuccess { response ->
            val model = BriroNixSelectModel(
                targetDate = response.targetDate,
                details = response.details.map {
                    // isSelected is always false for rows built from the response.
                    BriroNixSelectDetailsModel(
                        id = DetailsIdModel(
                            lotNo = it.id.lotNo,
                            totalNo = it.id.totalNo,
                            slipNo = it.id.slipNo
                        ),
                        dateOfUse = it.dateOfUse,
                        price = it.price,
                        claim = it.claim,
                        salesDate = it.salesDate,
                        lotNo = it.lotNo,
                        totalNo = it.totalNo,
                        slipNo = it.slipNo,
                        isSelected = false,
                    )
                },
                availableLoan = response.availableLoan,
                remainingLoan = response.remainingLoan,
            )
            // currentSortMenu is reset because the rows come back in response order; a previous
            // sort or selection is dropped on every reload.
            viewModel.stateFlow.update {
                it.copy(
                    briroNixSelectModel = model,
                    isLoading = false,
                    isVisibleError = false,
                    currentSortMenu = null,
                )
            }
        }.onFailure { throwable ->
            Logger.d(throwable)
            // Any throwable that is not already an ErrorEntity is wrapped in Unknown with a fixed
            // message, keeping the cause.
            val error = (throwable as? ErrorEntity) ?: Unknown(
                message = "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                throwable = throwable,
            )
            // The events flow has no replay or buffer, so emit waits for collecting subscribers
            // and the event is lost if none is collecting.
            viewModel.events.emit(
                LoadLoanInfoFailed(errorEntity = error)
            )
            viewModel.stateFlow.update { it.copy(error = error) }
            // The error is stored first; setLoading keeps it only because isVisibleError is true
            // here.
            setLoading(isLoading = false, isVisibleError = true)

            // The error is logged with the card id after the UI is updated.
            val event = CardErrorEvent(
                CardIdEntry(viewModel.cardId),
                ErrorMessageEntry(error.message)
            )
            viewModel.analytics.logEvent(event, event.params)
        }
    }

    /**
     * Turning the error flag off also clears the stored error, so a new run starts without the old
     * one.
     */
    private fun setLoading(isLoading: Boolean, isVisibleError: Boolean) {
        viewModel.stateFlow.update {
            it.copy(
                isLoading = isLoading,
                isVisibleError = isVisibleError,
                error = if (isVisibleError) it.error else null,
            )
        }
    }

}
