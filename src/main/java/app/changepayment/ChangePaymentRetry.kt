package app.changepayment

import app.analytics.AtodeRevoSelectChangeEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import kotlinx.coroutines.CoroutineScope

// 引数のカードIDでイベントを送信
internal fun ChangePaymentFragment.sendSelectChangeEvent(): suspend CoroutineScope.() -> Unit = {
    val event = AtodeRevoSelectChangeEvent(CardIdEntry(paymentViewModel.cardId))
    analyticsTracker.logEvent(event, event.params)
}
