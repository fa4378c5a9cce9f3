/*
 * Each move is an extension on Fragment, so it can be called only with a fragment as receiver from
 * inside an implementing class; only the maintenance move takes an argument.
 */
package app.navigation

import androidx.fragment.app.Fragment

/**
 * The splash screen's navigator (SplashViewModel.navigator, cast to Router by
 * splashNavigationCoroutine): one move from the fragment per login status.
 */
interface Router : Navigator {
    fun Fragment.navigateToWelcome()

    fun Fragment.navigateToCisAppWelcome()

    fun Fragment.navigateToForceLogout()

    fun Fragment.navigateToTop()

    fun Fragment.navigateToCisAppTop()

    fun Fragment.navigateToMaintenance(isAppUpdate: Boolean)
}
