package app.revo.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LogoutBase
import app.common2.Analytics
import app.common2.SavedStateStore
import app.recommend.SetRecommendTransactionTypeBase
import app.revo.domain.ExecuteAmountChangeBase
import app.revo.domain.InquireAmountChangeBase
import app.navigation.Navigator
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the confirm screen state across process death and runs the initial load once, when the
 * view model is created.
 */
internal class RevoSelectConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val inquireAmountChangeRevoUseCaseInterface: InquireAmountChangeBase,
    val executeAmountChangeRevoUseCaseInterface: ExecuteAmountChangeBase,
    val cardId: String,
    details: RevoSelectSelectDetailsModel,
    val transactionId: String?,
    val navigator: Navigator,
    val setRecommendTransactionTypeUseCaseInterface: SetRecommendTransactionTypeBase,
    val logoutUseCaseInterface: LogoutBase,
    val analytics: Analytics
) : ViewModel() {

    /**
     * State is kept under one key in the saved state handle; it starts from the default state,
     * which is loading with content visible.
     */
    val savedStateStore = SavedStateStore(savedStateHandle, KEY_STATE, RevoSelectConfirmViewState())
    val state = savedStateStore.stateFlow
    /**
     * With no replay, an event emitted while nothing collects is not delivered later.
     */
    val events = MutableSharedFlow<Event>()
    val eventFlow = events.asSharedFlow()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadRevoSelectConfirmInfoAction(this@RevoSelectConfirmViewModel, details)
        }
    }

    companion object {
        private const val KEY_STATE = "key-revo-select-confirm"
    }
}
