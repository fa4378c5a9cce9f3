/*
 * Offers a single reset that ends the session without touching any UI state; callers fire it and
 * carry on.
 */
package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app-wide holder of the signed-in wallet that the revolving screens (ObtaRoFragment,
 * CalvaNixFragment) get from Koin; they reset it when the server answers unauthorized.
 * Resetting ends the session through the logout use case, as the other screens do on that error.
 */
class WalletViewModel(private val logoutUseCaseInterface: SetAutoLoginBase) : ViewModel() {

    fun reset() {
        viewModelScope.launch {
            // Only the logout flow's first result is awaited. A failure is logged and otherwise
            // swallowed, so reset never reports back.
            runCatching { logoutUseCaseInterface(EmptyMarker(true)).first() }
                .onFailure { Logger.log(it) }
        }
    }
}
