package app.passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.security.BaseDispatchedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model that confirms a new passcode against the previously entered one.
 */
class PasscodeViewModel(
    val previousPass: String,
    val navigator: Navigator,
    defaultDispatcher: CoroutineDispatcher,
    val setPasscodeUseCase: BaseDispatchedUseCase
) : ViewModel() {

    /** The scope containing the dispatcher we should do background tasks on. */
    val scope = CoroutineScope(viewModelScope.coroutineContext + defaultDispatcher)

    /** The current passcode entered by the user. */
    val passcode = MutableStateFlow("")

    /** Signals a mismatched passcode or a failure while saving it. */
    val failureEvents = Channel<Unit>()

    /** Forwards keypad input to [passcode]. */
    val keypadListener = PasscodeKeyListener(this, 0)

    /**
     * scope reuses viewModelScope's Job, so cancelling it stops work started in either scope.
     */
    override fun onCleared() {
        scope.cancel(null)
    }
}
