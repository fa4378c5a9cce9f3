package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.account.StateFactory
import app.coroutines.continuations.CardIdParams as DeleteBankAccountInfoParams
import app.coroutines.continuations.DeleteBankAccountInfoUseCaseInterface
import app.coroutines.continuations.BankAccountReceiptBase as PostBankAccountOpenStartUseCaseInterface
import app.coroutines.continuations.BankAccountApplicationBase as PutBankAccountOpenEndUseCaseInterface
import app.coroutines.continuations.BankAccountFailureBase as SetFailureAccountOpeningStatusUseCaseInterface
import app.coroutines.continuations.RenewalUseCaseBase as SetSuccessAccountOpeningStatusUseCaseInterface
import app.coroutines.continuations.RenewalV3UseCaseBase as SetUnknownAccountOpeningStatusUseCaseInterface
import app.error2.ErrorEntity
import app.error2.Unknown as MessageErrorEntity
import app.error2.throwIfError
import app.pup2.PupState
import jp.branovo.cr.views.error.ErrorDialogType
import pup.entity.ApplicationStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Confirms the end of a bank account opening for one card and reports a failed confirmation to the
 * screen as an event.
 */
internal class AccountOpenConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val cardId: String,
    private val navigator: PupState,
    private val setSuccessAccountOpeningStatusUseCaseInterface: SetSuccessAccountOpeningStatusUseCaseInterface,
    private val setFailureAccountOpeningStatusUseCaseInterface: SetFailureAccountOpeningStatusUseCaseInterface,
    private val putBankAccountOpenEndUseCaseInterface: PutBankAccountOpenEndUseCaseInterface,
    private val deleteBankAccountInfoUseCase: DeleteBankAccountInfoUseCaseInterface,
    private val postBankAccountOpenStartUseCaseInterface: PostBankAccountOpenStartUseCaseInterface,
    private val setUnknownAccountOpeningStatusUseCaseInterface: SetUnknownAccountOpeningStatusUseCaseInterface,
    val logoutUseCase: SetAutoLoginBase,
    internal val analytics: Analytics,
) : ViewModel() {
    companion object

    /**
     * State is kept under this key in the saved state handle, so it survives process recreation;
     * changing the key drops saved state.
     */
    internal val stateHolder = StateFactory(
        savedStateHandle,
        "key-bank-account-open-confirm",
        BankAccountOpeningConfirmState()
    )

    /**
     * Has no replay, so a SubmitFailed emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<BankAccountOpeningConfirmEvent>()
    internal val events = _events.asSharedFlow()

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }

    /** The dialogs that the screen's events ask for, through the navigator. */
    fun showErrorDialog(type: ErrorDialogType) = showError(type)

    fun showProgressDialog() = navigator.showProgressDialog()

    /** The opening's start (its application number) and the number's local record. */
    internal val confirmAccountOpenUseCase get() = postBankAccountOpenStartUseCaseInterface
    internal val bankAccountReceiptUseCase get() = setUnknownAccountOpeningStatusUseCaseInterface

    internal fun reduceOnCall(reducer: (BankAccountOpeningConfirmState) -> BankAccountOpeningConfirmState) = stateHolder.update(reducer)

    /** The screen's one-off events of the opening (ApplyNewAccount, LoggedOut, ...). */
    internal suspend fun sendEventOnCall(state: LogoutState) = _events.emit(state)

    /**
     * The confirm screen's next: the server starts the opening, and its application number goes
     * to the screen (ApplyNewAccount), which hands it to the SDK; loading shows meanwhile.
     */
    fun startAccountOpening() {
        reduceOnCall(StateReducer.SET_LOADING)
        viewModelScope.launch { confirmOpeningCoroutine() }
    }

    /** Clears the shown SDK error (RESET), so the next state does not show its dialog again. */
    fun emitSuccessAccountOpeningOnTalkAppResult() {
        viewModelScope.launch { stateHolder.update(StateReducer.RESET) }
    }

    /** Logs out after an unauthorized error (LoggingOut, or LogoutFailed with its error). */
    fun logout() {
        viewModelScope.launch { logoutCoroutine() }
    }

    /**
     * Any result other than SUCCESS is sent to the server as a failure.
     */
    fun finishAccountOpen(result: AccountOpeningResult, requestId: String, resultCode: String?) {
        viewModelScope.launch {
            val resultType = when (result) {
                AccountOpeningResult.SUCCESS -> ApplicationStatus.SUCCESS
                else -> ApplicationStatus.FAILURE
            }
            // A failure of the end call or of the delete step turns into SubmitFailed.
            runCatching {
                putBankAccountOpenEndUseCaseInterface(
                    PutBankAccountOpenEndUseCaseInterface.Parameters(cardId, requestId, resultType, resultCode)
                ).first().throwIfError()
                // Stored account info for the card is deleted only after the server accepted the
                // end call, and the loading flag is cleared only after the delete completes.
                deleteBankAccountInfoUseCase(DeleteBankAccountInfoParams(cardId)).first().throwIfError()
            }.onSuccess {
                stateHolder.update { it.copy(isLoading = false) }
            }.onFailure { throwable ->
                // Failures that are not already an ErrorEntity get a generic error message.
                val errorEntity = (throwable as? ErrorEntity) ?: MessageErrorEntity(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable
                )
                // The event is emitted before loading is cleared, so collectors see the error
                // while the screen still shows loading.
                _events.emit(BankAccountOpeningConfirmEvent.SubmitFailed(errorEntity))
                stateHolder.update { it.copy(isLoading = false) }
                Timber.e(throwable)
            }
        }
    }
}
