/*
 * One object plays several navigator roles. The moves with a Fragment receiver get the
 * NavController from the fragment and navigate by fixed action ids, so the fragment must be
 * attached to a navigation host. The two moves without a receiver use the shared
 * RequestHelper.navController instead and do nothing when it is null. The dashboard move is posted
 * through EventBusPoster instead of being navigated directly.
 */
package app.navigation.impl

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.holders2.MaintenanceScreenAction
import app.galvarex.GalvaRexNavigator
import app.navigation.PostCheckContext
import app.navigation.Router
import app.tutorial.ui.TutorialNavigator
import jp.branovo.cr.R
import request.EventBusPoster
import request.RequestHelper

/**
 * The navigator that ScreenFactory builds and ScreenModule binds to [PostCheckContext] and
 * [app.navigation.Navigator] and [GalvaRexNavigator]: the splash screen's moves go through the
 * fragment's NavController. As the [TutorialNavigator] that the tutorial's view model holds, the
 * welcome is the tutorial (as the splash names it) and the dashboard the top (readings).
 */
class NavigatorImpl : PostCheckContext, Router, GalvaRexNavigator, app.core.flow.Navigator, TutorialNavigator {
    override fun navigateToWelcome() {
        // Navigates straight to the tutorial destination id instead of through an action, so no
        // transition or pop options defined on an action apply.
        RequestHelper.navController?.let { it.navigate(R.id.tutorialFragment) }
    }

    override fun navigateToDashboard() {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, ActionOnlyNavDirections(R.id.action_global_top)) }
    }

    override fun Fragment.navigateToWelcome() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_splash_to_welcome))
    }

    override fun Fragment.navigateToCisAppWelcome() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_splash_to_cisAppWelcome))
    }

    override fun Fragment.navigateToForceLogout() {
        // Uses a global action, so the logout move works from the splash screen without an action
        // of its own.
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_logout))
    }

    override fun Fragment.navigateToTop() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_splash_to_top))
    }

    override fun Fragment.navigateToCisAppTop() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_splash_to_cisAppTop))
    }

    override fun Fragment.navigateToMaintenance(isAppUpdate: Boolean) {
        // The maintenance screen's one argument: true runs its install-time check and moves on
        // when there is no maintenance.
        findNavController().navigate(MaintenanceScreenAction(firstTimeInstall = isAppUpdate))
    }
}
