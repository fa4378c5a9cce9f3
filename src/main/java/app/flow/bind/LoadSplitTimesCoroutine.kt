/*
 * Logs a card-select-next analytics event carrying the fragment's card id through the payment
 * repository. LoadSplitTimesCoroutine wraps that call as a suspending function of a
 * CoroutineScope, so it can be handed to a coroutine launcher.
 */
package app.flow.bind

import app.analytics.CardIdEntry
import app.analytics.CardSelectNextEvent
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun AppDeQuareVelSelectFragment.loadSplitTimes() {
  val event = CardSelectNextEvent(
      CardIdEntry(args.cardId)
  )
  paymentRepository.logEvent(event, event.params)
}

/**
 * The coroutine that the Next click launches (with a null continuation): it runs [loadSplitTimes].
 */
internal class LoadSplitTimesCoroutine(
    private val fragment: AppDeQuareVelSelectFragment,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored, and the event is logged in the calling coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) = fragment.loadSplitTimes()
}
