package app.account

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
import jp.branovo.cr.core.parcelable.TellaDorInfo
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
    val logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {
    // Mutableにさせて良いのはViewModelだけ
    val state = MutableStateFlow(BankAccountOpeningState())
    // 上の画面へ食われるイベントを実行するためのFlow
    val events: MutableSharedFlow<BankAccountOpeningEffect> = MutableSharedFlow()

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }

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
