/*
 * Holds the login screen's state and a stream of login and logout results. Input handlers rewrite
 * uiState through update. LoginCoroutine and LogoutCoroutine read uiState and emit to events
 * directly, which is why both mutable flows are public, while the UI reads uiStateFlow and
 * eventFlow. The injected use cases are called by those coroutine classes.
 */
package app.login4

import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import app.holders2.ActionGlobalErrorDialog
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.links.BrandConfig
import app.login3.ReviewSettings
import app.security.SetUsePasscodeBase
import app.auth.usecase.BaseActivityUseCase
import request.EventBusPoster
import request.RequestHelper
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel(
    val navigator: ReviewSettings,
    val loginUseCase: BaseActivityUseCase,
    val setUsePassCodeUseCase: SetUsePasscodeBase,
    val logoutUseCase: SetAutoLoginBase,
) : ViewModel() {

    val uiState = MutableStateFlow(LoginAuthUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so a result emitted while nothing collects eventFlow is
     * dropped.
     */
    val events = MutableSharedFlow<LoginResult>()
    val eventFlow = events.asSharedFlow()

    fun onPasswordUnfocused() {
        uiState.update { it.copy(passwordUiState = it.passwordUiState.copy(isUnFocusedOnce = true)) }
    }

    fun onWebIdUnfocused() {
        uiState.update { it.copy(webIdUiState = it.webIdUiState.copy(isUnFocusedOnce = true)) }
    }

    /**
     * The minimum length depends on the brand, and reaching it sets isMinLengthOvered. The else
     * branch never clears that flag. With MUFG, typing four characters and then deleting one
     * leaves the flag true, so the error stays visible.
     */
    fun updatePassword(password: String) {
        uiState.update {
            val minLength  = when (BrandConfig.brand) {
                NicosBrand.MUFG -> 4
                NicosBrand.DC -> 6
                NicosBrand.NICOS -> 6
            }
            if (password.length >= minLength) {
                it.copy(passwordUiState = it.passwordUiState.copy(
                    password = password,
                    isMinLengthOvered = true
                ))
            } else {
                it.copy(passwordUiState = it.passwordUiState.copy(password = password))
            }
        }
    }

    /**
     * Works as a latch, like updatePassword, but NICOS needs eight characters here instead of six.
     */
    fun updateWebId(webId: String) {
        uiState.update {
            val minLength  = when (BrandConfig.brand) {
                NicosBrand.MUFG -> 4
                NicosBrand.DC -> 6
                NicosBrand.NICOS -> 8
            }
            if (webId.length >= minLength) {
                it.copy(webIdUiState = it.webIdUiState.copy(
                    id = webId,
                    isMinLengthOvered = true
                ))
            } else {
                it.copy(webIdUiState = it.webIdUiState.copy(id = webId))
            }
        }
    }

    fun updateYearMonth(yearMonth: YearMonth) {
        uiState.update {
            it.copy(yearMonthUiState = YearMonthUiState(yearMonth, true))
        }
    }

    /**
     * Does nothing when RequestHelper.navController is null.
     */
    fun showErrorDialog(type: ErrorDialogType) {
        val destination = ActionGlobalErrorDialog(type)
        RequestHelper.navController?.let { EventBusPoster.navigate(it, destination) }
    }

}
