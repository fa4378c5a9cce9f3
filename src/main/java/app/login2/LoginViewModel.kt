package app.login2

import androidx.lifecycle.ViewModel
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
) : ViewModel() {
    /**
     * Only the read-only views below should be exposed to the UI.
     */
    val mutableState = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = mutableState.asStateFlow()

    /**
     * No replay, so events emitted with no collector are dropped.
     */
    val mutableEvents = MutableSharedFlow<LoginState>()
    val events: SharedFlow<LoginState> = mutableEvents.asSharedFlow()

    /**
     * IDに問題があった場合にエラーを表示する
     */
    fun showIdError() {
        // Error flags are only ever set here, never cleared.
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
        // Minimum length depends on the brand: 4 for MUFG, 6 for DC and NICOS.
        val minLength = when (BrandConfig.brand) {
            NicosBrand.MUFG -> 4
            NicosBrand.DC,NicosBrand.NICOS -> 6
        }
        mutableState.update {
            // The flag is set once the length is reached and never reset, so "abcdef" followed by
            // "ab" still counts as long enough.
            if (password.length >= minLength) {
                it.copy(
                    passwordUiState = it.passwordUiState.copy(
                        password = password,
                        isMinLengthOvered = true
                    )
                )
            } else {
                // The password is stored even when it is too short.
                it.copy(passwordUiState = it.passwordUiState.copy(password = password))
            }
        }
    }

    /**
     * IDの変更時に渡される
     */
    fun onWebIdChanged(webId: String) {
        // Minimum ID length: 4 for MUFG, 6 for DC, 8 for NICOS.
        val minLength = when (BrandConfig.brand) {
            NicosBrand.MUFG -> 4
            NicosBrand.DC -> 6
            NicosBrand.NICOS -> 8
        }
        mutableState.update {
            // As with the password, deleting characters never clears the flag.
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
            // The second positional argument marks the month as selected.
            it.copy(yearMonthUiState = it.yearMonthUiState.copy(yearMonth, true))
        }
    }

    /**
     * エラーダイアログを表示する
     */
    fun showErrorDialog(type: ErrorDialogType) {
        // Forwarded to the navigator without any state change.
        navigator.showErrorDialog(type)
    }

}
