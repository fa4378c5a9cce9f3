package app.changepayment

import app.analytics.AtodeRevoAllChangeEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import kotlinx.coroutines.CoroutineScope

// 引数のカードIDでイベントを送信
internal fun ChangePaymentFragment.sendAllChangeEvent(): suspend CoroutineScope.() -> Unit = {
    val event = AtodeRevoAllChangeEvent(CardIdEntry(paymentViewModel.cardId))
    analyticsTracker.logEvent(event, event.params)
}
