package app.flow.bind

import app.analytics.CardIdEntry
import app.analytics.CardSelectNextEvent
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment

/**
 * Logs the next-step event for the card in the fragment arguments; nothing is loaded here.
 */
internal suspend inline fun AppDeQuareVelSelectFragment.loadSplitTimes() {
  val event = CardSelectNextEvent(
      CardIdEntry(args.cardId)
  )
  paymentRepository.logEvent(event, event.params)
}
