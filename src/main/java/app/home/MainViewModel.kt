package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cardauth.CoroutineCreditCardUseCase
import app.common2.Analytics
import app.coroutines.ActivityHistoryUseCase
import app.navigation.Navigator
import app.push.BaseDeviceUseCase
import app.push.BaseUseCase
import app.security.GetUnlockMethodBase
import creditcard.usecase.SuspendUseCase
import app.analytics.CustomUrlEvent
import app.core.EmptyParams
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * The action classes in this package read these properties by name, so renaming them affects those
 * classes.
 */
class MainViewModel(
    val navigator: Navigator,
    val getAuthStatusUseCase: GetUnlockMethodBase,
    val getIsPushEnableUseCase: BaseUseCase,
    val registerDeviceTokenUseCase: BaseDeviceUseCase,
    val activityHistoryUseCase: ActivityHistoryUseCase,
    val requestQueueingUseCase: SuspendUseCase,
    val migrateTellaDorUseCase: CoroutineCreditCardUseCase,
    val analytics: Analytics
) : ViewModel() {

    /**
     * Set by MainActivity on each resume (true when the app is to be locked). Starts false until
     * something sets it. The combined state is derived from it and from queueSize.
     */
    val authState = MutableStateFlow(false)

    val queueSize = MutableStateFlow(0)

    /**
     * Recombines on every change to authState or queueSize, and runs the auth status use case for
     * each value that MappedFlow lets through.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = MappedFlow(combine(authState, queueSize) { enabled, count ->
        // 拡張メニューの情報が無効な場合0とする
        if (!enabled) 0 else count
    }).mapLatest { getAuthStatusUseCase.execute(EmptyParams) }

    /**
     * uiState as LiveData. It uses viewModelScope's context, so its work is tied to this
     * ViewModel's lifetime.
     */
    val mainFlow = uiState.asLiveData(viewModelScope.coroutineContext)

    fun registerPushToken() {
        viewModelScope.launch(block = RegisterPushTokenAction(this))
    }

    fun migrateTellaDor() {
        viewModelScope.launch(block = MigrateTellaDorAction(this))
    }

    fun updateActivityHistory() {
        viewModelScope.launch(block = ActivityHistoryAction(this))
    }

    fun processRequestQueue() {
        viewModelScope.launch(block = RequestQueueAction(this))
    }

    fun trackMultiParamEvent(
        segmentId: String?,
        measureId: String?,
        title: String?,
        message: String?,
        recommendTitleId: String?,
        recommendMessageId: String?
    ) {
        viewModelScope.launch(
            block = TrackMultiParamEventAction(
                segmentId.orEmpty(),
                measureId.orEmpty(),
                title.orEmpty(),
                message.orEmpty(),
                recommendTitleId.orEmpty(),
                recommendMessageId.orEmpty(),
                this
            )
        )
    }

    suspend fun onCustomUrl(event: CustomUrlEvent) {
        analytics.logEvent(event, event.params)
    }
}
