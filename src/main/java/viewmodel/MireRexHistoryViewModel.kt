/*
 * Keeps the gift history screen's state in a StateFlow and reports load and logout failures on a
 * SharedFlow that the fragment collects. Loading starts from init and can be run again; each run
 * sets isLoading and isVisibleError around one call of the history use case. Every failure is also
 * kept in lastError, so a dialog that the screen asks for later without an error can still show
 * that failure's message. Dialogs go through the navigator, and screens go through RequestHelper's
 * nav controller.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.analytics.CardIdEntry
import app.analytics.EgiftListEvent
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.logEvent
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.gift.exchange.ActionHistoryToExchangedDetail
import app.gift.exchange.ActionHistoryToLineup
import app.gift.exchange.MireRexHistoryFragmentArgs
import app.holders2.NavActions
import app.logging.Logger
import app.login.NavigatorInterface
import cardbrand.action.MireRexHistoryState
import gift.renewal.GiftCardRenewalBase
import gift.renewal.GiftCardRenewalParams
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renewal.mirerex.RenewalMireRexHistoryEntity
import renewal.mirerex.model.RenewalMireRexDetailInfoModel
import renewal.mirerex.model.RenewalMireRexHistoryModel
import request.EventBusPoster
import request.RequestHelper

/**
 * The digital gift history screen (MireRexHistoryFragment): loads the card's exchanged gifts on
 * creation, sends load failures out on errorEvent, shows the error dialogs that the screen asks
 * for, and opens the lineup, an exchanged gift's detail and the help dialog.
 */
class MireRexHistoryViewModel(
    private val args: MireRexHistoryFragmentArgs,
    private val giftHistoryUseCase: GiftCardRenewalBase,
    val navigator: NavigatorInterface,
    private val logoutUseCaseInterface: SetAutoLoginBase,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Starts from MireRexHistoryState's defaults, and every change goes through update; the screen
     * sees only the read-only uiState.
     */
    private val state = MutableStateFlow(MireRexHistoryState())
    val uiState: StateFlow<MireRexHistoryState> = state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors have taken the error,
     * and an error emitted while nothing collects is dropped. That is why lastError keeps its own
     * copy.
     */
    private val errors = MutableSharedFlow<ErrorEntity>()
    val errorEvent: SharedFlow<ErrorEntity> = errors.asSharedFlow()

    /** The last failure, for the dialog of an error that the screen hands back without it. */
    private var lastError: ErrorEntity? = null

    init {
        retryLoadGiftHistory()
    }

    fun retryLoadGiftHistory() {
        viewModelScope.launch {
            // Clears any shown error and shows loading before the call, so a retry replaces the
            // error view with the loader.
            state.update { it.copy(isLoading = true, isVisibleError = false) }
            runCatching {
                // Only the first value of the use case's flow is used. An exception from the call,
                // from first() or from getOrThrow ends up in onFailure.
                giftHistoryUseCase(GiftCardRenewalParams(args.creditCard.cardId)).first()
                    .getOrThrow<RenewalMireRexHistoryEntity>()
            }.onSuccess { history ->
                state.update {
                    // Each detail is mapped one to one by RenewalMireRexDetailInfoModel.map.
                    // isEmpty comes from the same details, so an empty history shows the empty
                    // state with no error.
                    it.copy(
                        model = RenewalMireRexHistoryModel(
                            point = history.point,
                            gifts = history.details.map { detail -> RenewalMireRexDetailInfoModel.map(detail) },
                        ),
                        isLoading = false,
                        isVisibleError = false,
                        isEmpty = history.details.isEmpty(),
                    )
                }
            }.onFailure { cause ->
                Logger.d(cause)
                val error = cause.toErrorEntity()
                // The error is stored before emit, because emit can suspend until the screen has
                // taken it, and the screen may already ask for a dialog that reads lastError.
                lastError = error
                errors.emit(error)
                state.update { it.copy(isLoading = false, isVisibleError = true) }
            }
        }
    }

    /** Logs the e-gift list event for the card, each time the screen comes back. */
    fun onResume() {
        viewModelScope.launch {
            // Runs on every resume with the card id from the screen's arguments, inside
            // viewModelScope so it ends with the view model.
            analytics.logEvent(EgiftListEvent(CardIdEntry(args.creditCard.cardId)))
        }
    }

    fun onClickGiftHistoryItem(giftDetailId: String) =
        navigate(ActionHistoryToExchangedDetail(giftDetailId, MireRexExchangedDetailFragmentFromType.GIFT_HISTORY))

    fun onClickExchangeGiftButton() =
        navigate(ActionHistoryToLineup(args.creditCard.cardId, MireRexLineupFragmentFromType.DIGITAL_GIFT_HISTORY))

    fun onClickHelpButton() = navigate(ActionOnlyNavDirections(R.id.action_giftHistory_to_help))

    /**
     * The seamless confirmation's positive answer and the seamless info's close: the tree names
     * no seamless site for the gift history, so nothing opens from here.
     */
    fun onClickNextButton() = Unit

    fun onClickInfoButton() = Unit

    /** Ends the session (the logout use case) and returns to the start, as an expired one must. */
    fun forcedStopApp() {
        viewModelScope.launch {
            // Uses the same loading and error flags as the history load, so a failed logout shows
            // the screen's error view.
            state.update { it.copy(isLoading = true, isVisibleError = false) }
            runCatching { logoutUseCaseInterface(EmptyMarker(true)).first().getOrThrow<Any?>() }
                .onSuccess {
                    state.update { it.copy(isLoading = false) }
                    // Navigates to NavActions.defaultAction only after the logout's first result
                    // has come back without an error.
                    navigate(NavActions.defaultAction())
                }
                .onFailure { cause ->
                    val error = cause.toErrorEntity()
                    lastError = error
                    errors.emit(error)
                    state.update { it.copy(isLoading = false, isVisibleError = true) }
                }
        }
    }

    /**
     * The dialog is not cancelable, so the user must go through its callback, which its tag tells
     * apart from the other dialogs.
     */
    fun showUnauthorizedError(error: ErrorEntity) = navigator.showErrorDialog(
        ErrorDialogType.NeedCallBack.Unauthorized(
            "TAG_DIGITAL_GIFT_HISTORY_ERROR_UNAUTHORIZED",
            ErrorDialogData(message = error.message, cancelable = false),
        )
    )

    fun showRequireUpdateError(error: ErrorEntity) = navigator.showErrorDialog(
        ErrorDialogType.NeedCallBack.RequireUpdate(
            "TAG_DIGITAL_GIFT_HISTORY_ERROR_REQUIRE_UPDATE",
            ErrorDialogData(message = error.message, cancelable = false),
        )
    )

    fun showMaintenanceError(error: ErrorEntity) {
        // A maintenance dialog needs the error's maintenance links. When maintenanceLinksOrNull
        // gives null, the generic dialog is shown instead.
        error.maintenanceLinksOrNull()?.let {
            navigator.showErrorDialog(
                ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_DIGITAL_GIFT_HISTORY_ERROR_MAINTENANCE",
                    ErrorDialogData(message = error.message, cancelable = true),
                    it,
                )
            )
        } ?: showOtherError(error)
    }

    /** The screen sends a lost connection here; its dialog is the last failure's. */
    fun showForbiddenError() {
        // Does nothing until a load or a logout has failed, because lastError starts as null.
        lastError?.let { showOtherError(it) }
    }

    /**
     * Cancelable, and the only one of these dialogs that carries the error's browserLink.
     */
    fun showOtherError(error: ErrorEntity) = navigator.showErrorDialog(
        ErrorDialogType.Other(
            "TAG_DIGITAL_GIFT_HISTORY_ERROR_OTHER",
            ErrorDialogData(message = error.message, cancelable = true, browserLink = error.browserLink),
        )
    )

    private fun navigate(directions: NavDirections) {
        // When RequestHelper holds no nav controller the navigation is skipped; otherwise it is
        // posted through EventBusPoster.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    /**
     * An ErrorEntity is used as it is. Any other Throwable becomes an Unknown with a fixed message
     * and the original throwable as its last argument, so both failure paths can show a dialog.
     */
    private fun Throwable.toErrorEntity(): ErrorEntity = this as? ErrorEntity ?: Unknown(
        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
        null,
        null,
        this,
    )
}
