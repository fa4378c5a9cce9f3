package addcard

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.validateWebId
import app.holders2.ActionGlobalErrorDialog
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.navigation.Navigator
import app.auth.usecase.BaseAuthIdUseCase
import app.auth.usecase.BaseLoginUseCase
import app.auth.usecase.BaseSeamlessUseCase

/**
 * Holds form state for the add-card screen; the use cases are public so the extension functions in
 * this package can call them.
 */
class AddCardViewModel(
    val navigator: Navigator,
    val renewalAuthenticateCreditCaseUseCase: BaseLoginUseCase,
    val renewalReAuthenticateCreditCardUseCase: BaseSeamlessUseCase,
    val renewalDeAuthenticateCreditCardUseCase: BaseAuthIdUseCase,
    val logoutUseCase: SetAutoLoginBase,
    val nicosBrand: NicosBrand,
    val appId: String?,
    val analytics: Analytics,
) : ViewModel() {
    internal val uiState = MutableStateFlow(TaltaFenState())
    val state = uiState.asStateFlow()

    /**
     * Events are not replayed, so an event emitted while nothing collects is lost.
     */
    internal val events = MutableSharedFlow<AddCardEvent>()
    val eventStream = events.asSharedFlow()

    /**
     * This only marks the field as touched once; it does not change any visibility flag.
     */
    fun togglePasswordVisibility() {
        uiState.update { state ->
            state.copy(
                passwordUiState = state.passwordUiState.copy(
                    isUnFocusedOnce = true
                )
            )
        }
    }

    fun toggleWebIdVisibility() {
        uiState.update { state ->
            state.copy(
                webIdUiState = state.webIdUiState.copy(
                    isUnFocusedOnce = true
                )
            )
        }
    }

    fun onPasswordChanged(password: String) {
        uiState.update { state ->
            val isValid = when (nicosBrand) {
                // Each brand allows its own character set and length: DC 6–15, MUFG 4–30, NICOS
                // 6–8.
                NicosBrand.DC -> Regex("^[a-zA-Z0-9!#%()*+\\-./:;=?@\\[\\]^_'{|}`]{6,15}").matches(password)
                NicosBrand.MUFG -> Regex("^[a-zA-Z0-9!#\$%()*/:;?@\\[\\]^{|}+=<>~_\\-.]{4,30}").matches(password)
                NicosBrand.NICOS -> Regex("^[-a-zA-Z0-9.@_]{6,8}").matches(password)
            }

            // The same brand minimums as the patterns above, used to show the length hint
            // separately from full validity.
            val limit = when (nicosBrand) {
                NicosBrand.DC -> 6
                NicosBrand.MUFG -> 4
                NicosBrand.NICOS -> 6
            }
            // Once true, the flag is never reset by later, shorter input.
            val isMinLengthOvered = password.length >= limit
            state.copy(
                passwordUiState = if (isMinLengthOvered) {
                    state.passwordUiState.copy(
                        password = password,
                        isMinLengthOvered = true,
                        isValid = isValid
                    )
                } else {
                    // Below the minimum length the previous flag is kept as it was
                    state.passwordUiState.copy(
                        password = password,
                        isValid = isValid
                    )
                }
            )
        }
    }

    fun onWebIdChanged(webId: String) {
        uiState.update { state ->
            val status = validateWebId(id = webId, brand = nicosBrand)
            // The NICOS Web ID minimum is 8, unlike its password minimum of 6.
            val limit = when (nicosBrand) {
                NicosBrand.DC -> 6
                NicosBrand.MUFG -> 4
                NicosBrand.NICOS -> 8
            }
            val isMinLengthOvered = webId.length >= limit
            state.copy(
                webIdUiState = state.webIdUiState.copy(
                    id = webId,
                    isMinLengthOvered = state.webIdUiState.isMinLengthOvered || isMinLengthOvered,
                    validationStatus = status
                )
            )
        }
    }

    /**
     * Any picked value counts as input, and it replaces the whole year-month state.
     */
    fun onYearMonthChanged(yearMonth: YearMonth) {
        uiState.update { state ->
            state.copy(
                yearMonthUiState = YearMonthUiState(
                    yearMonth = yearMonth,
                    isInputted = true
                )
            )
        }
    }

    /**
     * Does nothing when no NavController is registered.
     */
    fun showErrorDialog(type: ErrorDialogType) {
        val action = ActionGlobalErrorDialog(type)
        RequestHelper.navController?.let { navController ->
            EventBusPoster.navigate(navController, action)
        }
    }
}
