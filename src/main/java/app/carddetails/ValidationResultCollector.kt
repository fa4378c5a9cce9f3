/*
 * Fetches the AppDeQuareVel status for one card and month and stores it on that month's pager
 * item. It also updates the button flag, but only when this month is the one currently shown, and
 * then logs analytics events. runCatching catches any exception from the fetch or the follow-up
 * work, and Logger.d only logs it.
 */
package app.carddetails

import app.error2.unwrap
import app.analytics.AppDeQuareVelInfoUpperEvent
import app.analytics.AppDeQuareVelSelectBottomDisplayEvent
import app.analytics.CardDetailsRequest
import app.split.AppDeSplitStatus
import desplit.DeSplitRevolvingStatusResult
import app.common2.logEvent
import app.logging.Logger
import app.renewal.usecase.SplitHistoryParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import renewal.invoice.model.ApplicabilityMapper

internal class ValidationResultCollector(
    private val viewModel: DetailsViewModel,
    private val cardId: String,
    private val yearMonth: String,
) {
    suspend fun collect() = runCatching {
        viewModel.getRenewalV3AppDeQuareVelStatusUseCaseInterface.flow(
            SplitHistoryParams(
                cardId = cardId,
                yearMonth = yearMonth,
            ),
        ).first().unwrap<DeSplitRevolvingStatusResult>()
    }.onSuccess { result ->
        viewModel.state.update { viewState ->
            viewState.copy(
                pagerItemViewStateList = viewState.pagerItemViewStateList.map {
                    // Only the item for this month changes. If that item's invoiceModel is still
                    // null, it stays null and the status is dropped.
                    if (it.yearMonth == yearMonth) {
                        it.copy(
                            invoiceModel = it.invoiceModel?.copy(
                                appDeQuareVelStatus = ApplicabilityMapper.toApplicability(result.status),
                                appDeQuareVelMessage = result.referenceUrlForCreditCutie,
                            ),
                        )
                    } else {
                        it
                    }
                },
                isVisibleAppDeQuareVelButton = if (yearMonth == viewModel.state.value.currentYearMonth) {
                    // If the result is for a month other than the current one, the flag keeps its
                    // present value.
                    result.status == AppDeSplitStatus.APPLICABLE
                } else {
                    viewModel.state.value.isVisibleAppDeQuareVelButton
                },
            )
        }

        // Only APPLICABLE logs CardDetailsRequest.
        when (result.status) {
            AppDeSplitStatus.APPLICABLE -> {
                viewModel.analytics.logEvent(CardDetailsRequest(viewModel.state.value.cardIdentifier))
            }
            AppDeSplitStatus.NOT_APPLICABLE, AppDeSplitStatus.APPLIED -> Unit
        }

        // The flag is read after the update, so a button left visible by an earlier result also
        // logs this event.
        if (viewModel.state.value.isVisibleAppDeQuareVelButton) {
            viewModel.analytics.logEvent(AppDeQuareVelSelectBottomDisplayEvent(viewModel.state.value.cardIdentifier))
        }
    }.onFailure(Logger::d)
}
