/*
 * Holds the confirm screen's inputs, its view state and a one-shot effect stream; construction
 * starts the borrowing check, and the actions in this package run with this view model as
 * receiver, reading its fields and writing uiState and effects.
 */
package app.payment.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal.usecase.RefreshQueryBase
import app.renewal.usecase2.BorrowingCoroutineUseCase
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.split.select.model.SplitTimesModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The split or revolving change confirm screen: loads whether borrowing is offered for the card,
 * and executes the change that the select screen chose.
 */
internal class PaymentSelectViewModel(
    analytics: AnalyticsTracker,
    val cardId: String,
    val measureId: String?,
    val yearMonth: String,
    val changePaymentAmount: Int,
    val paymentMethod: PaymentMethodModel,
    val splitCount: SplitTimesModel?,
    val refreshQuery: RefreshQueryBase,
    val borrowingCoroutineUseCase: BorrowingCoroutineUseCase,
    val getAutoLoginUseCase: SetAutoLoginBase,
    val trackerScreen: Analytics,
) : ViewModel() {

    /** Shows the error dialogs of the screen. */
    val navigator: AnalyticsTracker = analytics

    val uiState = MutableStateFlow(ConfirmViewState())

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the effect,
     * and an effect emitted while nothing collects is not kept.
     */
    internal val effects = MutableSharedFlow<Effect>()
    val effectFlow: SharedFlow<Effect> = effects.asSharedFlow()

    init {
        // Launched in viewModelScope, so the check is cancelled when the view model is cleared.
        viewModelScope.launch(block = CheckBorrowingAction(this))
    }

    /**
     * An ErrorEntity passes through unchanged; anything else, say an IOException, becomes Unknown
     * with the fixed EA500-002 message and the throwable as its last argument.
     */
    internal fun Throwable.toErrorEntity(): ErrorEntity = this as? ErrorEntity ?: Unknown(
        "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
        null,
        null,
        this
    )
}
