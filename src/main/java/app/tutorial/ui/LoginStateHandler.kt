package app.tutorial.ui

import app.core.EventBusPoster
import app.core.RequestHelper
import app.navigation.AppDestination
import app.tutorial.navigation.TutorialNavigatorBase
import tutorial2.TutorialBase
import tutorial2.TutorialCompanion
import jp.branovo.cr.login.tutorial.ui.TutorialFragment

/**
 * Only the TutorialCompanion event navigates; every other event is ignored.
 */
fun handleLoginState(fragment: TutorialFragment): suspend (TutorialBase) -> Unit = { event ->
    if (event == TutorialCompanion) {
        // Fails fast when the navigator is missing or of another implementation.
        fragment.viewModel.tutorialNavigator as TutorialNavigatorBase
        val destination = AppDestination(2131296535)
        val navigator = RequestHelper.currentNavigator
        // With no current navigator the destination is dropped silently, not queued.
        if (navigator != null) {
            EventBusPoster.post(navigator, destination)
        }
    }
}
