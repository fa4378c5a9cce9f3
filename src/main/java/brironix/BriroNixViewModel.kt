/*
 * Loads the loan summary for one card and exposes it as screen state plus one-shot events.
 * Construction starts a load at once. Each load marks loading, takes the first emission of the
 * card-details use case and maps it into LoanAllSelectModel; on failure it emits
 * LoadLoanInfoFailed, shows the error view and logs analytics. Logout is delegated to
 * LogoutCoroutine, which writes to the same internal state and events flows.
 */
package brironix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.logEvent
import app.model.renewal.RenewalLoanInfoEntity
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.loan.model.LoanAllSelectDetailsModel
import app.loan.model.LoanAllSelectModel
import app.renewal3.FetchCardDetailsBase
import app.renewal3.FetchCardDetailsParams
import app.ui.state.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class BriroNixViewModel(
    private val cardId: String,
    @JvmField internal val navigator: AnalyticsTracker,
    private val getAmountChangeLoanUseCaseInterface: FetchCardDetailsBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Starts as loading with no model, so the screen stays disabled until the first load settles.
     */
    internal val state = MutableStateFlow(LoanAllSelectViewState())
    /**
     * exposed immutable state for preventing leak of mutable state
     * */
    val stateFlow = state.asStateFlow()
    /**
     * No replay: an event emitted while nothing collects is dropped, and emit waits for any active
     * collectors.
     */
    internal val events = MutableSharedFlow<BriroNixAction>()
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch { loadBriroNixInfo() }
    }

    /**
     * Fetches the loan info; the error view's retry runs it again.
     */
    suspend fun loadBriroNixInfo() {
        run {
            // Clearing the error flag first lets a retry from the error view switch straight to
            // the loading state.
            state.update {
                it.copy(isLoading = true, isVisibleError = false)
            }

            runCatching {
                // Only the first flow value is used; if the flow completes empty, first() throws
                // and the failure branch runs.
                getAmountChangeLoanUseCaseInterface(FetchCardDetailsParams((cardId))).first().getOrThrow<RenewalLoanInfoEntity>()
            }.onSuccess {
                // Detail rows are copied field by field in their original order; an empty list
                // stays empty.
                val targetDetails = it.details.map {
                    LoanAllSelectDetailsModel(it.dateOfUse, it.price, it.claim, it.salesDate, it.lotNo, it.totalNo, it.slipNo)
                }
                val loanAllSelectModel = LoanAllSelectModel(
                    it.targetDate,
                    it.targetCashingAmount,
                    targetDetails,
                    it.availableLoan,
                    it.remainingLoan
                )

                state.update {
                    it.copy(loanAllSelectModel = loanAllSelectModel, isLoading = false, isVisibleError = false)
                }
            }.onFailure {
                Timber.d(it)

                // A throwable that is not an ErrorEntity is wrapped in Unknown with a fixed
                // message and the original as cause.
                val errorEntity = it as? ErrorEntity ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable = it
                )

                // The event goes out before the state shows the error view.
                events.emit(LoadLoanInfoFailed(errorEntity))

                state.update {
                    it.copy(isLoading = false, isVisibleError = true)
                }
                analytics.logEvent(CardErrorEvent(
                    cardId = CardIdEntry(cardId = cardId),
                    errorMessage = ErrorMessageEntry(errorEntity.message)
                ))
            }
        }
    }

    /**
     * A network error opens the no-network screen through the navigator.
     */
    fun showNetworkError() {
        navigator.showNoNetworkError()
    }

    /** Logs out, the answer to the unauthorized dialog (BriroNixRefreshHandler). */
    fun logout() {
        // Runs in viewModelScope, so clearing the view model cancels it; the result arrives on
        // eventFlow as Initial or LogoutFailed.
        viewModelScope.launch { LogoutCoroutine(this@BriroNixViewModel).run() }
    }
}
