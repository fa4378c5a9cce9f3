package app.tutorial.ui

import app.analytics.EventCode28
import jp.branovo.cr.login.tutorial.ui.TutorialFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks one EventCode28 with no extra properties, through the fragment's analytics.
 */
fun sendRequest(fragment: TutorialFragment): suspend CoroutineScope.() -> Unit = {
    val event = EventCode28()
    // A second instance is created but never used.
    EventCode28()
    fragment.analytics.logEvent(event, emptyMap())
}
