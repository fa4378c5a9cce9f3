/*
 * Holds a navigator and a login-status use case in a ViewModel with no methods of its own.
 */
package app.passcode2

import androidx.lifecycle.ViewModel
import app.auth.SetLoginStatusBase
import app.navigation.Navigator

class LoginStatusViewModel(
    val navigator: Navigator,
    val setLoginStatusUseCase: SetLoginStatusBase
) : ViewModel() {
}
