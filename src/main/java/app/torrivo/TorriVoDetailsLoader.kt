/*
 * Logs an analytics event for the split payment confirmation. The event is built from the card id
 * in the fragment arguments and from the view model's current state.
 */
package app.torrivo

import app.analytics.CardIdEntry
import app.analytics.PayeeNameEntry
import app.analytics.SplitNumEntry
import app.analytics.SplitPaymentAmountEntry
import app.analytics.SplitPaymentConfirmEvent2
import app.analytics.SplitTargetAmountEntry
import jp.branovo.cr.split.confirm.ui.TorriVoFragment

class TorriVoDetailsLoader(private val fragment: TorriVoFragment) {
    suspend fun load() {

        val state = fragment.confirmViewModel.state.value
        val cardId = fragment.args.cardId
        // Each value goes through toString on a nullable chain, so a missing model or part is
        // logged as the text "null" and does not fail.
        val event = SplitPaymentConfirmEvent2(
            CardIdEntry(cardId),
            PayeeNameEntry(state.torriVoModel?.detail?.claim.toString()),
            SplitTargetAmountEntry(state.torriVoModel?.detail?.price.toString()),
            SplitNumEntry(state.torriVoModel?.count?.times.toString()),
            SplitPaymentAmountEntry(state.torriVoModel?.paymentInfo?.resMoney.toString())
        )
        fragment.settings.value.logEvent(event, event.params)
    }
}
