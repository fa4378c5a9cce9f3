package app.account

import account.confirm.BankAccountOpeningBottomSheetDialogFragmentArgs
import accountopening.BankAccountOpeningEvent
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.LogoutParameters
import app.cardauth.ShopTellaDorBaseUseCase
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.auth.SetAutoLoginBase
import app.osversion.OsVersionsControlUseCase
import app.pup2.PupState
import app.sdk.core.StatusResult
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the shared state and events used by the coroutine classes in this package, which call its
 * use cases through with(viewModel).
 */
class TellaDorViewModel(
        val ownerId: String?,
        val navigator: PupState,
        //シームレスログインで使うカードかどうか
        val getUseTellaDorUseCase: CoroutineUseCase,
        //すでにアクティベーションコードかあるかないか
        val getExistsTellaDorUseCase: CardLoginBaseUseCase,
        val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
    val setUseTellaDorUseCase: BaseSeamlessUseCase,
    val osVersionsControlUseCase: OsVersionsControlUseCase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    // The bank-account opening sheet's navigation arguments (card, measure id, source)
    val sheetArgs: BankAccountOpeningBottomSheetDialogFragmentArgs? = null,
) : ViewModel() {
    // Mutableにさせて良いのはViewModelだけ
    val state = MutableStateFlow(BankAccountOpeningState())
    // 上の画面へ食われるイベントを実行するためのFlow
    val events: MutableSharedFlow<BankAccountOpeningEffect> = MutableSharedFlow()

    /** The bottom sheet's state. */
    val viewModelState: StateFlow<BankAccountOpeningState> get() = state

    /**
     * The bottom sheet's error events. The effects above, failures included, reach the sheet
     * through account.confirm.EventHandler, so this version emits none here.
     */
    val viewModelEvent = MutableSharedFlow<BankAccountOpeningEvent>()

    /** The seamless login that the confirm dialog (TAG_BANK_ACCOUNT_SEAMLESS_CONFIRM) asks about. */
    private var pendingTellaDorInfo: TellaDorInfo? = null

    /** Loads the OS versions that the account opening supports. */
    fun start() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            loadEntity()
        }
    }

    /** Opening an account: checks this OS version against the unsupported ones. */
    fun onOpenAccountClicked() {
        viewModelScope.launch { checkSeamlessDetail(Build.VERSION.RELEASE) }
    }

    /**
     * Choosing a debit account through the bank's seamless login: a card not yet used for it asks
     * first, one without an activation code goes to the seamless-login input, otherwise the bank's
     * application page's URL is fetched.
     */
    fun onDebitAccountClicked() {
        val args = sheetArgs ?: return
        val card = args.creditCard
        val cid = when (args.fromType) {
            BankAccountOpeningDialogFragmentFromType.PUP_TOP -> CID.PUP_TOP_BANK_ACCOUNT_OPENING
            BankAccountOpeningDialogFragmentFromType.PUP_ENTRY -> CID.PUP_ENTRY_BANK_ACCOUNT_OPENING
        }
        val info = TellaDorInfo(card, SiteCd.Browser.BankAccountOpen, cid, measureId = ownerId)
        viewModelScope.launch {
            when {
                CheckTellaDorUsedCoroutine(this@TellaDorViewModel, card.cardId, card.nicosBrand)() -> {
                    pendingTellaDorInfo = info
                    RequestHelper.navController?.let {
                        EventBusPoster.navigate(it, NavActions.seamlessInfoAction("TAG_BANK_ACCOUNT_SEAMLESS_CONFIRM", info))
                    }
                }
                CheckTellaDorExistsCoroutine(this@TellaDorViewModel, card.cardId, card.nicosBrand)() ->
                    startTellaDor(info, true)
                else -> ApplyNewAccountCoroutine(this@TellaDorViewModel, card, SiteCd.Browser.BankAccountOpen, cid)()
            }
        }
    }

    /** The confirm dialog's yes: turns the seamless login on, then goes to its input. */
    fun onTellaDorConfirmed() {
        pendingTellaDorInfo?.let { startTellaDor(it, false) }
    }

    fun onTellaDorCanceled() {
        pendingTellaDorInfo = null
    }

    /**
     * The account-opening SDK's start (EventHandler's Idle): no status clears the loading and
     * error flags, a status marks the start failed with its message.
     */
    fun tellaDorIfSessionInvalid(result: StatusResult?) {
        if (result == null) {
            viewModelScope.launch(block = ClearFlagsContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        } else {
            viewModelScope.launch(block = UpdateStateContinuation(this, result.status, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Logs out after an unauthorized error. */
    fun processLogout() {
        viewModelScope.launch { handleError() }
    }

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }

    /** The sheet's error helpers (account/confirm/BottomSheetErrorHandler) ask for it by this name. */
    fun showErrorDialog(type: ErrorDialogType) = showError(type)

    //未利用ならシームレスログイン利用を設定してから入力画面へ遷移
    fun startTellaDor(
        tellaDorInfo: TellaDorInfo,
        isUse: Boolean
    ) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            runCatching {
                // When isUse is true, nothing runs inside runCatching, so it succeeds and
                // navigation happens directly without the setting call.
                if(isUse.not())
                // getOrThrow turns a failed result into an exception, so onFailure handles both
                // thrown and returned errors.
                setUseTellaDorUseCase(
                    parameters =  LogoutParameters(
                        cardId = tellaDorInfo.creditCard.cardId,
                        brand = tellaDorInfo.creditCard.nicosBrand.toEntity()
                    )

                ).first().getOrThrow<Any?>()
            }.onSuccess {
                // Switches to the context the coroutine is already running in, so the navigation
                // call runs on the scope's dispatcher.
                withContext(viewModelScope.coroutineContext) {
                    navigator.toPrivaZaInfo(tellaDorInfo, isUse)
                }
            }.onFailure { e ->
                Logger.report(e)
                // Non-ErrorEntity failures are wrapped in Unknown, keeping the original as cause.
                // Unlike the other paths, this one uses Logger.report rather than Logger.log.
                events.emit(
                    ToPrivaZaInfoFailed(
                        e as? ErrorEntity ?: Unknown(
                            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                            null,
                            null,
                            e
                        )
                    )
                )
            }
        }
    }
}
