/*
 * Logs an analytics event that records the current card id and an amount through the fragment's
 * config repository.
 */
package app.dallatec.register

import app.analytics.CardIdEntry
import app.analytics.DallatecRegisterAmountEntry
import app.analytics.DallatecRegisterOverAmountEvent
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment

suspend fun RegisterPaymentCoroutine(fragment: DallaTecRegisterFragment, amountModel: DallaTecAmountModel) {
    // The event pairs the view model's card id with amountModel.value, and the event's own params
    // are passed to logEvent alongside it.
    val event = DallatecRegisterOverAmountEvent(CardIdEntry(fragment.viewModel.creditCard.cardId), DallatecRegisterAmountEntry(amountModel.value))
    fragment.configRepository.logEvent(event, event.params)
}
