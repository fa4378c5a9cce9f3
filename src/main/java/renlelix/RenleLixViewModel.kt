/*
 * Carries the card id, the navigator and the bank-account use cases that checkBankAccount and
 * submitBankAccount read. It also owns the state and event flows those functions write to. State
 * sits in a MutableStateFlow, exposed read-only as state, while one-off outcomes go out through
 * events.
 */
package renlelix

import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.pup2.PupState
import jp.branovo.cr.views.error.ErrorDialogType
import app.coroutines.continuations.BankAccountApplicationBase
import app.coroutines.continuations.BankAccountCheckBase
import app.coroutines.continuations.BankAccountRefreshBase
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface

class RenleLixViewModel(
    val cardId: String,
    val navigator: PupState,
    val putBankAccountOpenEndUseCaseInterface: BankAccountApplicationBase,
    val getBankAccountInfoUseCaseInterface: BankAccountRefreshBase,
    val deleteBankAccountInfoUseCaseInterface: DeleteBankAccountInfoUseCaseInterface,
    val getBankAccountCheckUseCaseInterface: BankAccountCheckBase,
    val logoutUseCase: SetAutoLoginBase,
) : ViewModel() {
    /**
     * The starting value, with isLoading false, equals RenleLixViewState.initial().
     */
    val mutableState = MutableStateFlow(RenleLixViewState(isLoading = false))
    val state: StateFlow<RenleLixViewState> = mutableState.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until every subscriber has taken the event.
     * An event emitted with no collector is dropped.
     */
    val events = MutableSharedFlow<UiState>()

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }
}
