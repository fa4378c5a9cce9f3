/*
 * Backs a form that links a credit card by web ID, password and birth year-month, with rules that
 * depend on the NicosBrand. Input handlers validate each field into uiState, and onLinkClick sends
 * the form through the login or seamless re-authentication use case, publishing the outcome in
 * registerResult. The screen hands that result back to onRegisterSucceeded, onRegisterFailed,
 * onRegisterError or onAuthError. Each of these first resets registerResult to Idle. Outcomes then
 * travel as AddCardEvent values on events, and onEventHandled turns each one into a navigation
 * through RequestHelper.navController. The loading flags in uiState keep a second submission from
 * starting while one is running.
 */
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
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import api.ApiResult
import app.analytics.BrandParam
import app.analytics.CardAddEvent
import app.auth.usecase.AuthIdParameters
import app.auth.usecase.LoginParameters
import app.auth.usecase.TellaDorParameters
import app.error2.BadRequest
import app.error2.ErrorEntity
import app.error2.Failure
import app.error2.Forbidden
import app.error2.Loading
import app.error2.Success
import app.error2.Unauthorized
import app.error2.Unavailable
import app.holders2.ActionGlobalNoLoginWeb
import app.holders2.ActionGlobalRegisterWeb
import app.holders2.YearMonthDialogAction
import app.logging.Logger
import dialog.errorDialogAction
import jp.branovo.cr.R
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import jp.branovo.cr.views.error.ErrorDialogData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import renewal.RenewalLoginInfoEntity
import taltafen.AddCardFinishAction

/**
 * appId is sent on re-authentication, as an empty string when null. Deletion requires it to be
 * set. tag is passed on to the finish screen.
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
    private val baseUrl: String,
    private val tag: String?,
) : ViewModel() {
    /**
     * update applies its lambda atomically and may rerun it on contention, so the lambdas below
     * only compute a copy and have no side effects.
     */
    internal val uiState = MutableStateFlow(TaltaFenState())

    /** The register (or re-authentication) request's result, handed back by the screen. */
    internal val registerResult = MutableStateFlow<ApiResult>(ApiResult.Idle)
    val state = registerResult.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every subscriber has the event, and an
     * event emitted while nobody collects eventStream is lost.
     */
    internal val events = MutableSharedFlow<AddCardEvent>()
    val eventStream = events.asSharedFlow()

    /**
     * Only sets isUnFocusedOnce; the password and its validity stay as they are.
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

    /**
     * Same as togglePasswordVisibility, for the web ID field.
     */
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
                // matches tests the whole input against each brand's character set and length. DC
                // takes 6 to 15 characters, MUFG 4 to 30, and NICOS 6 to 8 from letters, digits
                // and -.@_. For example, "abc12" fails DC but passes MUFG.
                NicosBrand.DC -> Regex("^[a-zA-Z0-9!#%()*+\\-./:;=?@\\[\\]^_'{|}`]{6,15}").matches(password)
                NicosBrand.MUFG -> Regex("^[a-zA-Z0-9!#\$%()*/:;?@\\[\\]^{|}+=<>~_\\-.]{4,30}").matches(password)
                NicosBrand.NICOS -> Regex("^[-a-zA-Z0-9.@_]{6,8}").matches(password)
            }

            // Each limit equals the minimum of that brand's pattern, so with MUFG typing "abcd"
            // sets isMinLengthOvered.
            val limit = when (nicosBrand) {
                NicosBrand.DC -> 6
                NicosBrand.MUFG -> 4
                NicosBrand.NICOS -> 6
            }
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

    /**
     * Validity comes from validateWebId. The length limit here is its own, 8 for NICOS unlike the
     * password's 6.
     */
    fun onWebIdChanged(webId: String) {
        uiState.update { state ->
            val status = validateWebId(id = webId, brand = nicosBrand)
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
     * Replaces the whole year-month state and always marks it as entered, which isSubmitEnabled
     * requires.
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
     * Nothing is shown when RequestHelper.navController is null.
     */
    fun showErrorDialog(type: ErrorDialogType) {
        val action = ActionGlobalErrorDialog(type)
        RequestHelper.navController?.let { navController ->
            EventBusPoster.navigate(navController, action)
        }
    }

    /** 生年月: opens the year-month picker on the current value, answering under the screen's tag. */
    fun onBirthdayClick() = navigate(
        YearMonthDialogAction("TAG_ADD_CARD_DATE_PICKER", uiState.value.yearMonthUiState.yearMonth)
    )

    /**
     * 連携: adds the card of the form's login to the signed-in member's cards, or re-authenticates the card of [appId];
     * the result comes back through [state].
     */
    fun onLinkClick(isReAuth: Boolean) {
        // The form is read once, so edits made while the request runs do not change what is sent.
        val form = uiState.value
        // This guard, together with the loading flag set just below, keeps a second tap from
        // sending a duplicate request.
        if (!form.isSubmitEnabled || form.isAddCardLoading) return
        val yearMonth = form.yearMonthUiState.yearMonth
        // The year is followed by a two-digit month, so 1985 and 7 give "198507".
        val birthday = yearMonth.year.toString() + "%02d".format(yearMonth.month)
        // Both flags are set before the coroutine starts, so the guard above already sees the
        // request as running.
        uiState.update { it.copy(isAddCardLoading = true) }
        registerResult.value = ApiResult.Loading
        viewModelScope.launch {
            val response = if (isReAuth) {
                renewalReAuthenticateCreditCardUseCase(
                    TellaDorParameters(appId.orEmpty(), form.webIdUiState.id, form.passwordUiState.password, birthday, nicosBrand.toEntity())
                )
            } else {
                // The analytics event is logged only for a new card, before its request is sent.
                CardAddEvent(brand = BrandParam(nicosBrand.name)).let { analytics.logEvent(it, it.params) }
                renewalAuthenticateCreditCaseUseCase(
                    LoginParameters(form.webIdUiState.id, form.passwordUiState.password, birthday, nicosBrand.toEntity())
                )
            }.first()
            // Only the first value of the use case's flow is used, so if that value is Loading,
            // registerResult stays Loading. A Failure becomes AuthError only for a BadRequest
            // carrying dialog data; any other error becomes Error.
            registerResult.value = when (response) {
                is Success<*> -> ApiResult.Success(response.data)
                // A 400 that carries the server's dialog is the authentication error.
                is Failure -> response.error.let { if (it is BadRequest && it.dialogData != null) ApiResult.AuthError(it) else ApiResult.Error(it) }
                is Loading -> ApiResult.Loading
            }
        }
    }

    /** 新規登録: the registration web screen of the brand. */
    fun onRegisterClick() = navigate(ActionGlobalRegisterWeb(nicosBrand))

    /** パスワードを忘れた方: the web site at the base URL, without login. */
    fun onForgotPasswordClick() = navigate(ActionGlobalNoLoginWeb(baseUrl, nicosBrand))

    /** カード削除: revokes the card's authentication (AuthSubmitAction). */
    fun onDeleteCardClick() = deleteCard()

    /** The authentication bottom sheet's action: the card is deleted. */
    fun onDeleteCardConfirmed() = deleteCard()

    /**
     * Both the delete button and the bottom sheet's confirmation end here. isDeleteOrLogoutLoading
     * is set first, then requireNotNull throws IllegalArgumentException if appId is null.
     */
    private fun deleteCard() {
        uiState.update { it.copy(isDeleteOrLogoutLoading = true) }
        val authId = requireNotNull(appId) { "AuthId must not be null" }
        renewalDeAuthenticateCreditCardUseCase.request(
            AuthIdParameters(authId), StateUpdateHandler(this, 1), StateUpdateHandler(this, 2)
        )
    }

    /** The card was added: logs the brand's card ids, then the summaries go to the finish screen. */
    fun onRegisterSucceeded(result: ApiResult) {
        // Resetting to Idle makes the screen stop seeing this result. Because StateFlow drops a
        // value equal to the current one, a later equal result is still delivered.
        registerResult.value = ApiResult.Idle
        viewModelScope.launch {
            runCatching {
                // The casts require a Success whose data is a RenewalLoginInfoEntity. A
                // ClassCastException, or anything BrandCardsSaver throws, is caught by runCatching
                // and published as ApiResult.Failure.
                val summaries = ((result as ApiResult.Success).data as RenewalLoginInfoEntity).creditcardSummaries
                // Every summary's id is copied into a new ArrayList, one per entry of the
                // summaries map.
                BrandCardsSaver(nicosBrand, ArrayList(summaries.values.map { it.id }), this@AddCardViewModel)
                summaries
            }.onSuccess { StateUpdateHandler(this@AddCardViewModel, 3)(it) }
                .onFailure { registerResult.value = ApiResult.Failure(it) }
        }
    }

    fun onRegisterFailed(result: ApiResult) {
        registerResult.value = ApiResult.Idle
        // Clearing the flag re-enables the link button. The cast requires an ApiResult.Failure,
        // and the event is emitted in a coroutine because emit suspends.
        uiState.update { it.copy(isAddCardLoading = false) }
        viewModelScope.launch { failureEventEmitter((result as ApiResult.Failure).cause) }
    }

    /**
     * The error goes to StateUpdateHandler with code 0, the same path onAuthError takes.
     */
    fun onRegisterError(result: ApiResult, error: ErrorEntity) {
        registerResult.value = ApiResult.Idle
        StateUpdateHandler(this, 0)(error)
    }

    fun onAuthError(result: ApiResult, error: ErrorEntity) {
        registerResult.value = ApiResult.Idle
        StateUpdateHandler(this, 0)(error)
    }

    /** Each event's screen move: the finish screen, an error dialog, the logout, or back after deleting. */
    fun onEventHandled(event: AddCardEvent) {
        // There is a branch for each shown AddCardEvent subtype, so a new subtype needs one here.
        when (event) {
            is AddCardSucceed -> navigate(AddCardFinishAction(tag, event.cardSummaries))
            is AddCardFailed -> showError(event.errorEntity)
            is DeleteCardFailed -> showError(event.errorEntity)
            is LogoutFailed -> showError(event.errorEntity)
            LogoutSucceed -> navigate(ActionOnlyNavDirections(R.id.action_global_logout))
            // Idle pops the back stack, and does nothing when no navController is set.
            Idle -> RequestHelper.navController?.popBackStack()
        }
    }

    /** A 400 with the server's dialog shows the authentication dialog; other errors by their kind. */
    private fun showError(error: ErrorEntity) {
        Logger.d(error)
        // A BadRequest with dialog data shows the server's message, its optional link and bottom
        // sheet, under the login auth-error tag.
        if (error is BadRequest && error.dialogData != null) {
            val dialogData = error.dialogData
            showErrorDialog(
                ErrorDialogType.AuthError(
                    "TAG_LOGIN_AUTH_ERROR",
                    ErrorDialogData(
                        message = dialogData.message,
                        cancelable = true,
                        browserLink = dialogData.link?.url,
                        browserText = dialogData.link?.text,
                        bottomSheetDialogData = error.bottomSheetData?.let { AuthBottomSheetDialogData(it) },
                    )
                )
            )
        } else {
            // The first matching case wins. An Unavailable without maintenance links falls through
            // to TAG_ADD_CARD_ERROR_OTHER.
            val tag = when {
                error is Unauthorized -> "TAG_ADD_CARD_ERROR_UNAUTHORIZED"
                error is Forbidden -> "TAG_ADD_CARD_ERROR_REQUIRE_UPDATE"
                error is Unavailable && error.maintenanceLinks != null -> "TAG_ADD_CARD_ERROR_MAINTENANCE"
                else -> "TAG_ADD_CARD_ERROR_OTHER"
            }
            navigate(errorDialogAction(error, tag))
        }
    }

    /**
     * Every navigation from this view model goes through here and is silently skipped while
     * RequestHelper.navController is null.
     */
    private fun navigate(directions: androidx.navigation.NavDirections) {
        RequestHelper.navController?.let { navController ->
            EventBusPoster.navigate(navController, directions)
        }
    }
}
