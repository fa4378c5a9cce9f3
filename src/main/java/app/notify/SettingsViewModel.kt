/*
 * Holds the settings screen's state and runs its authentication, biometrics and push actions on
 * viewModelScope. uiStateFlow carries SettingsUiState, which this class changes only through
 * update with copy; eventFlow carries one-off SettingsStatus events such as failures. Actions that
 * change how the user unlocks go through the Set*Lambda classes, which write the settings and then
 * call logout, or call showError on failure. The Coroutine helper classes are built with this view
 * model and invoked at once.
 */
package app.notify

import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.DeleteAuthBase
import app.auth.SetAutoLoginBase
import app.cardaction.args.CardRepository
import app.common2.Analytics
import app.common2.AppPreferences
import app.core.EmptyParams
import app.error2.ErrorEntity
import dialog.errorDialogAction
import app.error2.Unknown
import app.holders2.NavActions
import app.model.UnlockMethod
import request.EventBusPoster
import request.RequestHelper
import app.push.BaseDeviceUseCase
import app.push.BaseUseCase
import app.security.GetBiometricsStatusBase
import app.security.GetUnlockMethodBase
import app.security.SetBiometricsStatusBase
import app.security.SetLoginRequiredBase
import app.security.SetLoginRequiredParams
import app.security.SetUsePasscodeBase
import app.security.SetUsePasscodeParams
import app.error2.getOrThrow
import app.logging.Logger
import app.model.CardUsageStatus
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    internal val navigator: CardRepository,
    internal val setUsePassCodeUseCase: SetUsePasscodeBase,
    internal val setUseBiometricsUseCase: SetBiometricsStatusBase,
    internal val getUseBiometricsUseCase: GetBiometricsStatusBase,
    internal val setIsLoginRequiredUseCase: SetLoginRequiredBase,
    internal val getAuthStatusUseCase: GetUnlockMethodBase,
    internal val getIsPushEnableUseCase: BaseUseCase,
    internal val registerDeviceTokenUseCase: BaseDeviceUseCase,
    internal val logoutUseCase: SetAutoLoginBase,
    internal val deleteUserDataUseCase: DeleteAuthBase,
    internal val biometricManager: BiometricManager,
    internal val analytics: Analytics,
    val preferenceStorage: AppPreferences,
) : ViewModel() {

    /**
     * Public mutable backing flow, with uiState as its read-only view; an update equal to the
     * current state reaches no collector.
     */
    val uiStateFlow: MutableStateFlow<SettingsUiState> = MutableStateFlow(SettingsUiState())
    internal val uiState: StateFlow<SettingsUiState> = uiStateFlow.asStateFlow()

    /**
     * Created with no replay and no buffer: emit suspends until each current collector takes the
     * event, and an event emitted while nothing collects is lost.
     */
    val eventFlow: MutableSharedFlow<SettingsStatus> = MutableSharedFlow()
    internal val events: SharedFlow<SettingsStatus> = eventFlow.asSharedFlow()

    // The screen's state: the login type and the push setting, loaded once when the screen opens.
    init {
        // Set synchronously in the constructor, so the first uiState value any collector sees
        // already has isLoading true.
        setLoading()
        viewModelScope.launch { DelayedUpdateCoroutine(this@SettingsViewModel)() }
    }

    /**
     * Reads the unlock method, then the biometrics status, each from the first value its flow
     * emits; both are read whatever the method is, and a failure in either propagates. Example:
     * PASSCODE with IN_USE gives PassCodeLoginType(IN_USE), while LOGIN and NONE drop the
     * biometrics value.
     */
    internal suspend fun resolveLoginType(): LoginType {
        val authStatus = getAuthStatusUseCase.flow(EmptyParams).first().getOrThrow<UnlockMethod>()
        val biometricsStatus = getUseBiometricsUseCase.flow(EmptyParams).first().getOrThrow<CardUsageStatus>()

        return when (authStatus) {
            UnlockMethod.PASSCODE -> {
                PassCodeLoginType(biometricsStatus)
            }
            UnlockMethod.LOGIN -> {
                DefaultLoginType.DEFAULT_INSTANCE
            }
            UnlockMethod.NONE -> {
                OtherLoginType.OTHER_INSTANCE
            }
        }
    }

    /**
     * Maps one AuthMethod onto two flags: PASS_CODE gives passcode true and login required false,
     * BIOMETRICS gives both false, and DISABLE gives passcode false and login required true.
     */
    internal suspend fun applyAuthSetting(authMethod: AuthMethod) {
        val (usePassCode, isLoginRequired) = when (authMethod) {
            AuthMethod.PASS_CODE -> true to false
            AuthMethod.BIOMETRICS -> false to false
            AuthMethod.DISABLE -> false to true
        }
        // If this write throws, the login-required write is not attempted and the exception
        // reaches the caller; in the Set*Lambda classes that means showError and no logout.
        setUsePassCodeUseCase.flow(SetUsePasscodeParams(usePassCode)).first().getOrThrow<Any?>()
        setIsLoginRequiredUseCase.flow(SetLoginRequiredParams(isLoginRequired)).first().getOrThrow<Any?>()
    }

    /**
     * Logs the throwable, then keeps an ErrorEntity as it is or wraps anything else in Unknown,
     * with a fixed message and the original as throwable.
     */
    internal fun showError(e: Throwable) {
        Logger.error(e)
        val error = e as? ErrorEntity ?: Unknown(
            message = """不明なエラーが発生しました。
ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。
(EA500-002)""",
            throwable = e,
        )
        // Emitting in its own coroutine keeps showError non-suspending for its callers.
        viewModelScope.launch {
            eventFlow.emit(SettingsFailedState(error))
        }
    }

    /**
     * Both go through update with copy, so the login type and the push flag stay as they are.
     */
    internal fun resetLoading() = uiStateFlow.update { it.copy(isLoading = false) }
    internal fun setLoading() = uiStateFlow.update { it.copy(isLoading = true) }

    /**
     * Loading is raised at once; the screen's state (the login type and the stored push state) is
     * loaded again only after the delay, in the same coroutine.
     */
    internal fun logout() {
        setLoading()
        viewModelScope.launch {
            // DEFAULT_DELAY is 0, and delay returns at once for a non-positive time, so
            // resetLoading follows straight away.
            delay(DEFAULT_DELAY.toLong())
            // The flag is cleared before DelayedUpdateCoroutine runs, not after it finishes.
            resetLoading()
            DelayedUpdateCoroutine(this@SettingsViewModel)()
        }
    }

    /**
     * Does nothing when RequestHelper.navController is null.
     */
    internal fun showErrorDialog(type: ErrorDialogType) {
        RequestHelper.navController?.let {
            EventBusPoster.navigate(it, NavActions.errorDialogAction(type))
        }
    }

    // The maintenance error's dialog (stayLoginStateCoroutine), under the tag SettingsFragment listens to.
    internal fun onError(error: ErrorEntity) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, errorDialogAction(error, "TAG_SETTINGS_ERROR_MAINTENANCE")) }
    }

    internal fun fetchToken(isEnabled: Boolean) {
        // Each call launches its own coroutine, so two quick calls can run at the same time.
        viewModelScope.launch { FetchTokenCoroutine(this@SettingsViewModel, isEnabled)() }
    }

    internal fun setUseBiometrics(useBiometrics: Boolean) {
        // Unlike setUsePassCode, this path logs out after a successful write.
        viewModelScope.launch { SetUseBiometricsLambda(this@SettingsViewModel, useBiometrics)() }
    }

    // The screen's calls (flow.collectors' handlers): each launches the coroutine its name points at,
    // or writes its flag through the use case of the same name.
    fun refresh(isTerminated: Boolean) {
        viewModelScope.launch { RefreshCoroutine(this@SettingsViewModel, isTerminated)() }
    }

    internal fun syncToken() {
        viewModelScope.launch { SyncTokenCoroutine(this@SettingsViewModel)() }
    }

    internal fun retry() {
        viewModelScope.launch { RetryCoroutine(this@SettingsViewModel)() }
    }

    /**
     * Writes only the passcode flag, with no loading change and no logout; a failure goes to
     * showError.
     */
    internal fun setUsePassCode(usePassCode: Boolean) {
        viewModelScope.launch {
            runCatching { setUsePassCodeUseCase.flow(SetUsePasscodeParams(usePassCode)).first().getOrThrow<Any?>() }
                .onFailure { showError(it) }
        }
    }

    /**
     * Same pattern for the login-required flag alone, leaving the passcode flag untouched.
     */
    internal fun setLoginType(isLoginRequired: Boolean) {
        viewModelScope.launch {
            runCatching { setIsLoginRequiredUseCase.flow(SetLoginRequiredParams(isLoginRequired)).first().getOrThrow<Any?>() }
                .onFailure { showError(it) }
        }
    }

    companion object {
        /**
         * Milliseconds that logout passes to delay.
         */
        const val DEFAULT_DELAY = 0
    }
}
