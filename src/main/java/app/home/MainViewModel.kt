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
import io.ktor.utils.io.O_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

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
     * Starts false until something sets it. The combined state is derived from it and from
     * queueSize.
     */
    val pushEnabled = MutableStateFlow(false)

    val queueSize = MutableStateFlow(0)

    /**
     * Recombines on every change to pushEnabled or queueSize. The LiveData uses viewModelScope's
     * context, so its work is tied to this ViewModel's lifetime.
     */
    val mainFlow = O_2.w(
        MainStateFlow(combine(pushEnabled, queueSize, MainStateCombiner(3, null))),
        AuthStatePresenter(this, null)
    ).asLiveData(viewModelScope.coroutineContext)
}
