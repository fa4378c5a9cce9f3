package app.tutorial.ui

import app.analytics.EventCode27
import jp.branovo.cr.login.tutorial.ui.TutorialFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks one EventCode27 with no extra properties, through the fragment's analytics.
 */
fun sendLoginRequest(fragment: TutorialFragment): suspend CoroutineScope.() -> Unit = {
    val event = EventCode27()
    // A second instance is created but never used.
    EventCode27()
    fragment.analytics.logEvent(event, emptyMap())
}
