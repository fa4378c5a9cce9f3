/*
 * Holds inputFlow, the text that DelayedFlowResetAction reads up to four characters from and then
 * resets to empty. It also holds scope, which runs on defaultDispatcher but keeps viewModelScope's
 * own job.
 */
package app.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cards.MultiCallbackAdapter
import app.core.flow.Navigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

internal class StartupViewModel(
    val navigator: Navigator,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** 画面単位のCoroutineScope */
    val scope: CoroutineScope = CoroutineScope(
        viewModelScope.coroutineContext + defaultDispatcher
    )

    /** 入力値状態 */
    val inputFlow = MutableStateFlow("")

    val loader = MultiCallbackAdapter(this, 4)

    /**
     * scope shares viewModelScope's job, so cancelling it here stops work launched in either
     * scope.
     */
    override fun onCleared() {
        scope.cancel(null)
    }
}
