/*
 * Builds an event handler that reacts only to the TutorialCompanion event. For that event it
 * navigates along a fixed action through RequestHelper's current NavController. Every other event
 * is ignored.
 */
package app.tutorial.ui

import request.EventBusPoster
import request.RequestHelper
import androidx.navigation.ActionOnlyNavDirections
import tutorial2.TutorialBase
import tutorial2.TutorialCompanion
import jp.branovo.cr.login.tutorial.ui.TutorialFragment

fun handleLoginState(fragment: TutorialFragment): suspend (TutorialBase) -> Unit = { event ->
    if (event == TutorialCompanion) {
        // The navigator is only read; navigation goes through the current NavController.
        fragment.viewModel.tutorialNavigator
        // The action has no arguments, so the destination depends only on this id.
        val destination = ActionOnlyNavDirections(2131296535)
        val navigator = RequestHelper.navController
        // If no NavController is set, nothing happens: the navigation is dropped and never
        // retried.
        if (navigator != null) {
            EventBusPoster.navigate(navigator, destination)
        }
    }
}
