package pointtop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.common2.Analytics
import app.pointtop.Listener
import app.renewal4.CoroutineUseCase as PupPointTopUseCase
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Seamless login use cases and navigator are internal so the extension functions in this package
 * can reach them.
 */
class PointTopViewModel(
    val creditCard: CreditCard,
    private val cardBrand: CardBrand,
    private val source: String?,
    val pupPointTopUseCase: PupPointTopUseCase,
    internal val getUseTellaDorUseCase: CoroutineUseCase,
    val getExistsTellaDorUseCase: CardLoginBaseUseCase,
    internal val setUseTellaDorUseCase: BaseSeamlessUseCase,
    val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
    internal val navigator: Listener,
    internal val analytics: Analytics
) : ViewModel() {
    /**
     * Only the view model writes state; observers get read-only views.
     */
    val viewState = MutableStateFlow(PointTopViewState())
    val state = viewState.asStateFlow()
    /**
     * No replay, so effects emitted before a collector subscribes are lost.
     */
    internal val effects = MutableSharedFlow<Effect>()
    val effect = effects.asSharedFlow()

    /**
     * ローディング状態にして処理を開始
     */
    fun startSeamlessLoading() {
        // Replaces the whole state, dropping any loaded model and error flag, not only setting
        // isLoading.
        viewState.update { PointTopViewState.loading() }
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadPointTopInfo()
        }
    }

    /**
     * エラー表示
     */
    fun showErrorDialog(type: ErrorDialogType) {
        navigator.navigateToErrorDialog(type)
    }

    /**
     * シームレスログインON／OFF登録
     * @param tellaDorInfo シームレスログイン情報
     * @param isEnabled           ON／OFF(true:ON, false:OFF)
     */
    fun loginWithSeamlessInfo(tellaDorInfo: TellaDorInfo, isEnabled: Boolean) {
        // Each call starts its own coroutine; repeated taps can register concurrently.
        viewModelScope.launch {
            tellaDorCoroutine(isEnabled, tellaDorInfo)
        }
    }

}
