package pointtop

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.common2.Analytics
import app.error2.ErrorEntity
import app.error2.Unauthorized
import dialog.errorDialogAction
import app.pointtop.Listener
import app.renewal4.CoroutineUseCase as PupPointTopUseCase
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.R
import jp.branovo.cr.views.error.ErrorDialogType
import androidx.navigation.ActionOnlyNavDirections
import request.RequestHelper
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

    /** Loads the screen again: the error view's and the pages' retry, the other-error dialog's answer. */
    fun retry() = startSeamlessLoading()

    /** The toolbar's end button (its reload icon) loads the screen again. */
    fun goEnd() = startSeamlessLoading()

    /** Returning from the seamless-info input screen loads the screen again. */
    fun onSwitchAccount2(result: Bundle) = startSeamlessLoading()

    /** The maintenance dialog's answer loads the screen again. */
    fun onSwitchAccount(link: String?) = startSeamlessLoading()

    /** The seamless-login confirmation's negative answer and the forbidden error's answer reload. */
    fun resetDefaultSaveCard(quickPass: Boolean = false) = startSeamlessLoading()

    /** The seamless-login confirmation's positive answer registers seamless login ON. */
    fun onPinConfirmed(tellaDorInfo: TellaDorInfo) = loginWithSeamlessInfo(tellaDorInfo, true)

    /** An unauthorized or require-update error's dialog, under its tag. */
    fun retry(error: ErrorEntity) =
        showError(error, if (error is Unauthorized) "TAG_POINT_TOP_ERROR_UNAUTHORIZED" else "TAG_POINT_TOP_ERROR_REQUIRE_UPDATE")

    /** A maintenance error's dialog. */
    fun onSwitchAccount2(error: ErrorEntity) = showError(error, "TAG_POINT_TOP_ERROR_MAINTENANCE")

    /** A suspended service's error dialog, under the other errors' tag. */
    fun onSwitchAccount(error: ErrorEntity) = showError(error, "TAG_POINT_TOP_ERROR_OTHER")

    /** A withdrawal error's dialog. */
    fun onTerminate(error: ErrorEntity) = showError(error, "TAG_POINT_TOP_ERROR_WITHDRAWAL")

    /** Leaves for the login (the global logout), for a network error and the unauthorized dialog's answer. */
    fun goInputPassword() {
        RequestHelper.navController?.navigate(ActionOnlyNavDirections(R.id.action_global_logout))
    }

    private fun showError(error: ErrorEntity, tag: String) = showErrorDialog(errorDialogAction(error, tag).type)

}
