package app.dallatec.changeamount

import app.analytics.CardIdEntry
import app.analytics.DallatecAfterAmountEntry
import app.analytics.DallatecBeforeAmountEntry
import app.analytics.DallatecChangeAppEvent
import app.dallatec.changeamount2.ChangeAmountViewState
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

/**
 * Logs the amount change with the card id, the current registered amount and the newly chosen
 * amount.
 */
internal suspend fun SubmitAmountCoroutine(
    fragment: DallaTecChangeAmountFragment,
    dallaTecAmountModel: DallaTecAmountModel
) {
    // The before amount is empty when no register model or current amount is loaded yet. The
    // event is still sent.
    val event = DallatecChangeAppEvent(
        CardIdEntry(fragment.viewModel.creditCard.cardId),
        DallatecBeforeAmountEntry((fragment.seamlessViewModel.amountState.value as ChangeAmountViewState).dallaTecRegisterModel?.currentAmount?.value.orEmpty()),
        DallatecAfterAmountEntry(dallaTecAmountModel.value)
    )
    fragment.lazyRepository.value.logEvent(event, event.params)
}
