/*
 * Waits 800 milliseconds and then sends the splash fragment to the screen that matches the login
 * status, using the view model's navigator cast to Router.
 */
package app.splash

import app.login.LoginStatus
import app.navigation.Router
import jp.branovo.cr.launch.ui.SplashFragment
import kotlinx.coroutines.delay

internal suspend fun splashNavigationCoroutine(loginState: LoginStatus, fragment: SplashFragment) {
    // delay is cancellable, so cancelling the caller during this wait means no navigation happens.
    delay(800)
    // The cast throws ClassCastException if the navigator is not a Router.
    val router = fragment.viewModel.navigator as Router
    when (loginState) {
        LoginStatus.LOGIN_REQUIRED -> { with(router) { fragment.navigateToWelcome() } }
        LoginStatus.CIS_APP_LOGIN_REQUIRED -> { with(router) { fragment.navigateToCisAppWelcome() } }
        LoginStatus.FORCE_LOGOUT -> { with(router) { fragment.navigateToForceLogout() } }
        LoginStatus.LOGGED_IN -> { with(router) { fragment.navigateToTop() } }
        LoginStatus.CIS_APP_LOGGED_IN -> { with(router) { fragment.navigateToCisAppTop() } }
        LoginStatus.APP_UPDATE_CHECK -> { with(router) { fragment.navigateToMaintenance(isAppUpdate = true) } }
    }
}
