/*
 * Logs two analytics events for an information item: a tap event with the card key, the item's
 * delivery date and the measure id from the fragment's view model, then a request event.
 */
package app.info.ui

import analytics.InformationModel
import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import app.analytics.RakPayAgreementInfoTapEvent
import app.analytics.RakPayAgreementRequest
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun reloadInformationAction(
    key: String,
    info: InformationModel,
    fragment: InformationListFragment
) {
    val params = RakPayAgreementInfoTapEvent(
        CardIdEntry(key),
        DeliveredDateEntry(info.deliveredAt),
        MeasureIdEntry(fragment.informationViewModel.measureId)
    )
    fragment.repositoryLazy.value.logEvent(params, params.parameters)

    // The request event carries only the card key and goes through fragment.repository rather than
    // repositoryLazy.
    val params2 = RakPayAgreementRequest(CardIdEntry(key))
    fragment.repository.logEvent(params2, params2.parameters)
}
