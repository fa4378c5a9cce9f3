/*
 * Keeps the login form's state in mutableState and turns user actions into updates of it, while
 * navigation requests reach the screen through the merged events flow. Field callbacks store the
 * typed text and set per-field flags against brand-dependent minimum lengths. Focus loss and a
 * login tap set the flags that let errors show. A valid login tap runs LoginCoroutine, whose
 * outcome on mutableEvents is mapped to the complete screen or to an error dialog tagged by
 * errorTag. start resets the stored login status to before-login through EventCoroutine.
 */
package app.login2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.error2.ErrorEntity
import app.error2.Forbidden
import app.error2.Unavailable
import app.holders2.ActionGlobalNoLoginWeb
import app.holders2.ActionGlobalRegisterWeb
import app.holders2.YearMonthDialogAction
import app.login.ActionLoginToLoginComplete
import dialog.errorDialogAction
import jp.branovo.cr.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import login.LoginEvent
import app.login.NavigatorInterface
import app.auth.SetLoginStatusBase
import app.auth.usecase.BaseActivityUseCase
import app.push.BaseDeviceUseCase
import app.common2.Analytics
import app.links.BrandConfig
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoginViewModel(
    private val navigator: NavigatorInterface,
    val loginUseCase: BaseActivityUseCase,
    val setLoginStatusUseCase: SetLoginStatusBase,
    val registerDeviceTokenUseCase: BaseDeviceUseCase,
    val analytics: Analytics,
    private val baseUrl: String,
) : ViewModel() {
    /**
     * The only form state. Every change goes through update, so each write copies a whole new
     * LoginUiState.
     */
    val mutableState = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted with no collector is not kept.
     */
    val mutableEvents = MutableSharedFlow<LoginState>()

    /**
     * The screen's requests: those sent below, and each login outcome of [mutableEvents] (success
     * goes on to LoginComplete, failure shows its error dialog).
     */
    private val screenEvents = MutableSharedFlow<LoginEvent>()
    val events: Flow<LoginEvent> = merge(
        screenEvents.asSharedFlow(),
        mutableEvents.asSharedFlow().map { result ->
            when (result) {
                is LoginSucceed -> LoginEvent.Navigate(ActionLoginToLoginComplete(result.cardSummaries))
                is LoginFailed -> LoginEvent.Navigate(errorDialogAction(result.errorEntity, errorTag(result.errorEntity)))
            }
        },
    )

    /**
     * IDに問題があった場合にエラーを表示する
     */
    fun showIdError() {
        // Setting isUnFocusedOnce lets the ID's error show. Nothing here sets it back to false.
        mutableState.update { it.copy(webIdUiState = it.webIdUiState.copy(isUnFocusedOnce = true)) }
    }

    /**
     * パスワードに問題があった場合にエラーを表示する
     */
    fun showPasswordError() {
        mutableState.update { it.copy(passwordUiState = it.passwordUiState.copy(isUnFocusedOnce = true)) }
            }


    /**
     * パスワードの変更時に渡される
     */
    fun onPasswordChanged(password: String) {
        // The password minimum is 4 for MUFG and 6 for DC and NICOS. Because this when has no
        // else, a new brand constant will not compile until it gets a length.
        val minLength = when (BrandConfig.brand) {
            NicosBrand.MUFG -> 4
            NicosBrand.DC,NicosBrand.NICOS -> 6
        }
        mutableState.update {
            // Only reaching the minimum sets isMinLengthOvered. The shorter branch stores the text
            // and keeps the flag's previous value.
            if (password.length >= minLength) {
                it.copy(
                    passwordUiState = it.passwordUiState.copy(
                        password = password,
                        isMinLengthOvered = true
                    )
                )
            } else {
                it.copy(passwordUiState = it.passwordUiState.copy(password = password))
            }
        }
    }

    /**
     * IDの変更時に渡される
     */
    fun onWebIdChanged(webId: String) {
        // The ID minimum is 4 for MUFG, 6 for DC and 8 for NICOS. For NICOS, a 7-character ID is
        // stored but the flag is left unchanged.
        val minLength = when (BrandConfig.brand) {
            NicosBrand.MUFG -> 4
            NicosBrand.DC -> 6
            NicosBrand.NICOS -> 8
        }
        mutableState.update {
            if (webId.length >= minLength) {
                it.copy(
                    webIdUiState = it.webIdUiState.copy(
                        id = webId,
                        isMinLengthOvered = true
                    )
                )
            } else {
                it.copy(webIdUiState = it.webIdUiState.copy(id = webId))
            }
        }
    }

    /**
     * 月選択時に渡される
     */
    fun onYearMonthSelected(yearMonth: YearMonth) {
        mutableState.update {
            // The copy is positional, setting the first two properties to the chosen value and
            // true. Reordering that constructor changes what this writes.
            it.copy(yearMonthUiState = it.yearMonthUiState.copy(yearMonth, true))
        }
    }

    /**
     * エラーダイアログを表示する
     */
    fun showErrorDialog(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }

    /**
     * 画面開始時: ログイン状態をログイン前に戻す
     */
    fun start() {
        // with() is needed because run is an extension declared inside EventCoroutine. Its
        // CoroutineScope receiver is the launched coroutine.
        viewModelScope.launch { with(EventCoroutine(this@LoginViewModel)) { run() } }
    }

    /**
     * ログインボタン: shows every field's error, then logs in once the form is valid and agreed to.
     */
    fun onLinkClick() {
        // Every field is marked before the check, so a rejected tap still shows all of its errors.
        showIdError()
        showPasswordError()
        mutableState.update {
            it.copy(yearMonthUiState = it.yearMonthUiState.copy(isUnFocusedOnce = true), isLoginTried = true)
        }
        // The snapshot is read after the update above, so the check sees isLoginTried and the
        // flags just set.
        val state = mutableState.value
        // All three must hold: the form is valid, the user agreed, and no login is running.
        if (state.canLogin && state.agree && !state.isLoading) {
            viewModelScope.launch { with(LoginCoroutine(this@LoginViewModel)) { run() } }
        }
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        // Losing focus reveals the password's error. Gaining focus changes nothing.
        if (!hasFocus) showPasswordError()
    }

    fun onYearMonthFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // Losing focus reveals the year-month error, in the same way as for the other fields.
            mutableState.update { it.copy(yearMonthUiState = it.yearMonthUiState.copy(isUnFocusedOnce = true)) }
        }
    }

    fun onAgreeChanged(checked: Boolean) {
        mutableState.update { it.copy(agree = checked) }
    }

    /** Opens the year-month picker on the current value; its result comes back under this tag. */
    fun onOpenDatePicker() = send(
        LoginEvent.Navigate(YearMonthDialogAction("TAG_LOGIN_DATE_PICKER", mutableState.value.yearMonthUiState.yearMonth))
    )

    /** 新規登録: the registration web screen of the brand. */
    fun onRegisterClick() = send(LoginEvent.Navigate(ActionGlobalRegisterWeb(BrandConfig.brand)))

    /** パスワードを忘れた方: the web site at the base URL, without login. */
    fun onForgotPasswordClick() = send(LoginEvent.Navigate(ActionGlobalNoLoginWeb(baseUrl, BrandConfig.brand)))

    /** ストアへ遷移 (the graph's action_login_to_store). */
    fun onStoreClick() = send(LoginEvent.Navigate(ActionOnlyNavDirections(R.id.action_login_to_store)))

    /** The auth bottom sheet's action: opens its link without login. */
    fun onLoginResult(bundle: Bundle) {
        // A bundle without this key, or with a null value under it, sends nothing.
        bundle.getString("BUNDLE_KEY_URL")?.let { url ->
            send(LoginEvent.Navigate(ActionGlobalNoLoginWeb(url, BrandConfig.brand)))
        }
    }

    private fun send(event: LoginEvent) {
        // A coroutine is launched per event so non-suspending callbacks can emit. Since
        // screenEvents has no buffer, the event waits for collectors or is lost when none are
        // active.
        viewModelScope.launch { screenEvents.emit(event) }
    }

    /** The LoginFragment tag that answers [error]'s dialog. */
    private fun errorTag(error: ErrorEntity): String = when (error) {
        is Forbidden -> "TAG_LOGIN_ERROR_REQUIRE_UPDATE"
        is Unavailable -> if (error.maintenanceLinks != null) "TAG_LOGIN_ERROR_MAINTENANCE" else "TAG_LOGIN_ERROR_OTHER"
        else -> "TAG_LOGIN_ERROR_OTHER"
    }
}
