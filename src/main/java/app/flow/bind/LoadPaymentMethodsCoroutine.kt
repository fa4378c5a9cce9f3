/*
 * Logs an available-amount analytics event carrying the fragment's card id through the fragment's
 * payment repository.
 */
package app.flow.bind

import app.analytics.AppDeQuareVelAvailableAmountEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment

internal suspend inline fun AppDeQuareVelSelectFragment.loadPaymentMethods() {
  val event = AppDeQuareVelAvailableAmountEvent(
      CardIdEntry(args.cardId)
  )
  paymentRepository.logEvent(event, event.params)
}
