/*
 * Holds the exchanged-gift detail screen's state and one-shot events, and starts loading the
 * detail as soon as it is constructed. State sits in a MutableStateFlow that starts in loading
 * mode, and events go through a MutableSharedFlow with no replay. Both are internal so extension
 * functions in other files, such as loadDetail, logout and clickUseGift, can write to them, while
 * the UI reads only the read-only state and events views.
 */
package mirerex.exchangedetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.security.GetDefaultCardIdBase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.navigation.Navigator
import jp.branovo.cr.views.error.ErrorDialogType
import navigation.GiftDetailDismisser
import gift.renewal.GetRenewalMireRexDetailUseCase

class ExchangedDetailViewModel(
    giftDetailId: String,
    val navigator: Navigator,
    val getDefaultCardUseCase: GetDefaultCardIdBase,
    val getRenewalMireRexDetailUseCase: GetRenewalMireRexDetailUseCase,
    val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {
    internal val stateFlow = MutableStateFlow(MireRexExchangedDetailState())
    val state = stateFlow.asStateFlow()

    internal val eventFlow = MutableSharedFlow<ExchangedDetailEvent>()
    val events = eventFlow.asSharedFlow()

    init {
        viewModelScope.launch { loadDetail(giftDetailId) }
    }

    /** Opens the error dialog of the given kind through the gift screens' navigator. */
    fun showError(type: ErrorDialogType) {
        (navigator as GiftDetailDismisser).showError(type)
    }
}
