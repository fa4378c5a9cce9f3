/*
 * Holds the login-complete screen's navigator and turns each value posted to errorEvents into a
 * fresh run of the auto-login use case, exposing the latest run's results as uiState.
 */
package app.login.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase

@OptIn(ExperimentalCoroutinesApi::class)
internal class LoginCompleteViewModel(
    val navigator: TopDestination,
    private val logoutUseCase: SetAutoLoginBase
) : ViewModel() {

    /**
     * Posting here drives uiState; a new post cancels the previous use-case run because of
     * flatMapLatest.
     */
    val errorEvents = MutableLiveData<Unit>()

    // Each trigger runs the use case; the result is kept alive 5 seconds after the last observer leaves
    val uiState = errorEvents.asFlow()
        .flatMapLatest { logoutUseCase(EmptyMarker(true)) }
        .asLiveData(viewModelScope.coroutineContext + Dispatchers.Default, 5000L)

    /**
     * Delegates straight to the navigator's error dialog.
     */
    fun showError(type: ErrorDialogType) {
        navigator.showErrorDialog(type)
    }
}
