/*
 * Runs a card's password login screen: it checks the typed password against brand rules, calls one
 * of two login use cases picked by useWebLogin, and turns the outcomes into UI state and one-shot
 * events. mutableState holds the password and the loading, blocking and error-view flags, while
 * mutableEvents carries LoginEvent values. The init block hands mutableEvents and a CardAuthAction
 * to CollectFlowJob, and events merges both flows into ResultState values for the screen. Button
 * clicks go through onLinkClick, which launches tellaDorAction on the view model's own scope.
 */
package app.privaza.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.cardauth.AuthenticationParameters
import app.cardauth.BaseAuthUseCase
import app.cardauth.BaseLoginUseCase
import app.cardauth.CardInfoBaseUseCase
import app.cardauth.LoginBaseUseCase
import app.cardauth.LoginParams
import app.cardauth.TellaDorBaseUseCase
import app.cardauth.TellaDorParams
import app.cardauth.TellaDorUrlParameters
import app.common2.CardBrandLabels
import app.card.TellaDorOk
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.model.LoginResult
import app.privaza.actions.CollectFlowJob
import app.pup2.PupState
import app.logging.Logger
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.holders2.NavActions
import app.links.NicosLinks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import request.EventBusPoster
import request.RequestHelper
import resultstate.ResultState

class TellaDorViewModel(
    val tellaDorInfo: TellaDorInfo,
    private val useWebLogin: Boolean,
    val navigator: PupState,
    defaultDispatcher: CoroutineDispatcher,
    val getLoginIdUseCase: CardInfoBaseUseCase,
    private val setTellaDorInfoUseCaseInterface: BaseLoginUseCase,
    private val setWebTellaDorInfoUseCase: BaseAuthUseCase,
    private val getOneTimeTellaDorUrlUseCase: TellaDorBaseUseCase,
    private val getOneTimeWebTellaDorInfoUseCase: LoginBaseUseCase,
    private val logoutUseCase: SetAutoLoginBase
) : ViewModel() {
    /**
     * Shares viewModelScope's Job, so its coroutines are cancelled when the view model is cleared,
     * but runs on the injected dispatcher instead of the main one.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + defaultDispatcher)
    val state: StateFlow<PrivaZaInfoUiState> get() = mutableState.asStateFlow()
    /**
     * Always stores the password, but isMinLengthOvered is only ever set to true, so it stays true
     * after the text is shortened again. For MUFG, "abc" keeps the previous flag and gives isValid
     * false, while "abcd" sets both to true.
     */
    fun onPasswordChanged(password: String) {
        // Allowed characters and length range depend on the card brand
        val regexPattern = when (tellaDorInfo.creditCard.nicosBrand) {
            NicosBrand.NICOS -> Regex("^[-a-zA-Z0-9.@_]{6,8}")
            NicosBrand.DC -> Regex("^[a-zA-Z0-9!#%()*+\\-./:;=?@\\[\\]^_'{|}`]{6,15}")
            NicosBrand.MUFG -> Regex("^[a-zA-Z0-9!#\$%()*/:;?@\\[\\]^{|}+=<>~_\\-.]{4,30}")
        }
        // matches needs the whole string to fit, so for NICOS "abc123!" is invalid because '!' is
        // outside its character set.
        val isValid = regexPattern.matches(password)
        // These minimums equal the lower bounds of the regex quantifiers above and must change
        // together with them.
        val validPasswordLength = when (tellaDorInfo.creditCard.nicosBrand) {
            NicosBrand.NICOS -> 6
            NicosBrand.DC -> 6
            NicosBrand.MUFG -> 4
        }
        mutableState.update {
            if (password.length >= validPasswordLength) {
                it.copy(
                    passwordUiState = it.passwordUiState.copy(
                        password = password,
                        isMinLengthOvered = true,
                        isValid = isValid
                    )
                )
            } else {
                it.copy(
                    passwordUiState = it.passwordUiState.copy(
                        password = password,
                        isValid = isValid
                    )
                )
            }
        }
    }
    /**
     * Shows the button spinner, waits 300 ms, then sends the card's IDs, brand, current password,
     * brand site code, CID and shop ID to a use case. Only the first value of its flow is used,
     * and getOrThrow turns a failed result into an exception that runCatching catches.
     */
    suspend fun runTellaDor(cardBrandLabels: CardBrandLabels, cid: CID) {
        mutableState.update {
            it.copy(isButtonLoading = true)
        }
        runCatching {
            delay(300)
            val authId = tellaDorInfo.creditCard.authId
            val cardId = tellaDorInfo.creditCard.cardId
            val nicosBrand = tellaDorInfo.creditCard.nicosBrand.toEntity()
            val password = mutableState.value.passwordUiState.password
            val siteCd = cardBrandLabels.fromCardBrand(tellaDorInfo.creditCard.nicosBrand)
            val cidParam = cid.entity
            val shopId = tellaDorInfo.shopId
            // True uses getOneTimeTellaDorUrlUseCase with TellaDorParams, false uses
            // setTellaDorInfoUseCaseInterface with TellaDorUrlParameters; both must yield a
            // String.
            if (useWebLogin) {
                getOneTimeTellaDorUrlUseCase.flow(
                    TellaDorParams(
                        cardId = cardId,
                        authId = authId,
                        brand = nicosBrand,
                        password = password,
                        siteCd = siteCd,
                        cid = cidParam,
                        shopId = shopId
                    )
                ).first().getOrThrow<String>()
            } else {
                setTellaDorInfoUseCaseInterface.flow(
                    TellaDorUrlParameters(
                        cardId = cardId,
                        authId = authId,
                        brand = nicosBrand,
                        password = password,
                        siteCd = siteCd,
                        cid = cidParam,
                        shopId = shopId
                    )
                ).first().getOrThrow<String>()
            }
        }.also {
            // Clears the spinner on success and failure alike, before the event or the error goes
            // out.
            mutableState.update {
                it.copy(
                    isButtonLoading = false
                )
            }
        }.onSuccess {
            // With no replay on mutableEvents, this suspends until the current collectors take it;
            // events turns it into ResultState.Completed.
            mutableEvents.emit(TellaDorUrl(it))
        }.onFailure {
            showError(it)
        }
    }

    /**
     * Same flow as runTellaDor but sends no site code, CID or shop ID and emits login info
     * for a WebView.
     */
    suspend fun runWebTellaDor() {
        mutableState.update {
            it.copy(isButtonLoading = true)
        }
        runCatching {
            delay(300)
            val authId = tellaDorInfo.creditCard.authId
            val cardId = tellaDorInfo.creditCard.cardId
            val nicosBrand = tellaDorInfo.creditCard.nicosBrand.toEntity()
            val password = mutableState.value.passwordUiState.password
            // The flag picks the result type: a LoginResult from getOneTimeWebTellaDorInfoUseCase,
            // or a TellaDorOk from setWebTellaDorInfoUseCase.
            if (useWebLogin) {
                getOneTimeWebTellaDorInfoUseCase.flow(
                    LoginParams(
                        authId = authId,
                        cardId = cardId,
                        brand = nicosBrand,
                        password = password
                    )
                ).first().getOrThrow<LoginResult>()
            } else {
                setWebTellaDorInfoUseCase.flow(
                    AuthenticationParameters(
                        authId = authId,
                        cardId = cardId,
                        brand = nicosBrand,
                        password = password
                    )
                ).first().getOrThrow<TellaDorOk>()
            }
        }.also {
            mutableState.update {
                it.copy(
                    isButtonLoading = false
                )
            }
        }.onSuccess {
            mutableEvents.emit(
                SeamlessWebViewLoginInfo(WebViewLoginInfo.fromResponse(it))
            )
        }.onFailure {
            showError(it)
        }
    }

    fun showError(throwable: Throwable) {
        Logger.d(throwable)

        // An ErrorEntity is passed on unchanged; any other throwable is wrapped in Unknown with a
        // fixed message and kept as its cause.
        val errorEntity =
            throwable as? ErrorEntity ?: Unknown(
                "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                throwable
            )
        // Launched because showError is not suspending while emit is; events drops Error values,
        // but the collector started in init still receives them.
        scope.launch {
            mutableEvents.emit(
                Error(errorEntity = errorEntity)
            )
        }
    }

    /**
     * Public and mutable; onPasswordChanged, both run functions and onRetryClick update it, and
     * events reads it.
     */
    val mutableState = MutableStateFlow(PrivaZaInfoUiState())
    /**
     * Has no replay or buffer: an event emitted while nothing collects is lost, and emit waits for
     * every active collector.
     */
    private val mutableEvents: MutableSharedFlow<LoginEvent> = MutableSharedFlow()

    /**
     * Property initialisers and init blocks run in declaration order, so this must stay below
     * mutableEvents; placed above it, CollectFlowJob would receive an uninitialised null.
     */
    init {
        scope.launch {
            CollectFlowJob(
                mutableEvents, CardAuthAction(viewModel = this@TellaDorViewModel)
            ).invoke()
        }
    }

    fun showErrorDialog(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }

    /** What the screen shows next: the state's panels, and the login's outcome. */
    val events: Flow<ResultState>
        get() = merge(
            mutableState.map {
                // Checked in order, so a state with both isBlocking and isButtonLoading true
                // yields Blocking.
                when {
                    it.isBlocking -> ResultState.Blocking
                    it.isButtonLoading -> ResultState.ButtonLoading
                    it.isTransparentBlocking -> ResultState.TransparentBlocking
                    it.isVisibleErrorView -> ResultState.ErrorView
                    else -> ResultState.Ready
                }
            },
            mutableEvents.mapNotNull {
                // Only the two success events pass; Error, GetLoginId and GetLoginIdFailed map to
                // null and are dropped. Each read of events builds a new merged flow, whose state
                // side starts with the current value.
                when (it) {
                    is TellaDorUrl -> ResultState.Completed
                    is SeamlessWebViewLoginInfo -> ResultState.WebLogin
                    else -> null
                }
            },
        )

    /** The link button: the login of the card's site, with the password typed. */
    fun onLinkClick() {
        // Returns at once; tellaDorAction runs on scope and is cancelled along with the view
        // model.
        scope.launch { tellaDorAction(this@TellaDorViewModel) }
    }

    /** The error view's retry: hides it and runs the login again. */
    fun onRetryClick() {
        // Hides the error view first, so the mapped state no longer yields ErrorView while the
        // login reruns.
        mutableState.update { it.copy(isVisibleErrorView = false) }
        onLinkClick()
    }

    /** Forgot password: the brand's web login page, without login, as the navigator's requests go. */
    fun onForgotPasswordClick() {
        val nicosBrand = tellaDorInfo.creditCard.nicosBrand
        val navController = RequestHelper.navController
        // Does nothing without a navController; getValue throws NoSuchElementException when
        // confirmUrls has no entry for the card's brand.
        if (navController != null) {
            EventBusPoster.navigate(navController, NavActions.addCardAction(NicosLinks.confirmUrls.getValue(nicosBrand), nicosBrand))
        }
    }
}
