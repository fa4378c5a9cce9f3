/*
 * Holds the navigator and exposes the login status from the refresh-session use case as LiveData.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.RefreshSessionBase
import app.core.EmptyParams
import app.navigation.Navigator
import kotlinx.coroutines.Dispatchers

class SplashViewModel(
    val navigator: Navigator,
    checkLoginStatusUseCase: RefreshSessionBase
) : ViewModel() {
    /**
     * asLiveData starts collecting on Dispatchers.Default when an observer becomes active, within
     * viewModelScope, so collection ends once the view model is cleared.
     */
    val loginState = checkLoginStatusUseCase(EmptyParams).asLiveData(
        viewModelScope.coroutineContext + Dispatchers.Default
    )
}
