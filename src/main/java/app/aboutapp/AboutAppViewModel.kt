/*
 * Loads the current user id once, at creation, and exposes it through a read-only state flow; on
 * failure the id stays empty and the error is only logged.
 */
package app.aboutapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FetchAuthStatusBase
import app.core.EmptyParams
import app.error2.getOrThrow
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutAppViewModel(private val getUserIdUseCaseInterface: FetchAuthStatusBase) : ViewModel() {

    private val mutableState: MutableStateFlow<AboutAppViewState> = MutableStateFlow(AboutAppViewState())

    val state: StateFlow<AboutAppViewState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Takes only the first emitted result; an empty flow or an error result throws here
            // and reaches onFailure.
            runCatching { getUserIdUseCaseInterface(EmptyParams).first().getOrThrow<String>() }
                .onSuccess { userId -> mutableState.update { it.copy(userId = userId) } }
                .onFailure { Logger.d(it) }
        }
    }
}
