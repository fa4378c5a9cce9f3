package app.aboutapp

import Id.c_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FetchAuthStatusBase
import app.core.EmptyParams
import io.ktor.utils.io.F
import io.ktor.utils.io.V
import io.ktor.utils.io.f
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutAppViewModel(private val getUserIdUseCaseInterface: FetchAuthStatusBase) : ViewModel() {

    private val mutableState: MutableStateFlow<AboutAppViewState> = MutableStateFlow(AboutAppViewState())

    /**
     * Only the read-only flow is exposed, so state changes go through this view model.
     */
    val state: StateFlow<AboutAppViewState> = mutableState.f()

    /**
     * Loading starts once when the view model is created and is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            // Failures are caught and logged, leaving userId at its empty default instead of
            // crashing.
            runCatching { getUserIdUseCaseInterface(EmptyParams).V().F() }
                .onSuccess { userId -> mutableState.update { it.copy(userId = userId) } }
                .onFailure { c_2.a.d(it) }
        }
    }
}
