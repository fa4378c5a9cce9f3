/*
 * Logs two analytics events for an amount-change information item: a tap event with card key,
 * delivery date and the view model's measure id, then a request event.
 */
package app.info.ui

import analytics.InformationModel
import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import app.analytics.RakPayAmountChangeInfoTapEvent
import app.analytics.RakPayAmountChangeRequest
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun reloadInformationFallbackAction(
    key: String,
    info: InformationModel,
    fragment: InformationListFragment
) {
    val params = RakPayAmountChangeInfoTapEvent(
        CardIdEntry(key),
        DeliveredDateEntry(info.deliveredAt),
        MeasureIdEntry(fragment.informationViewModel.measureId)
    )
    fragment.repositoryLazy.value.logEvent(params, params.parameters)

    // The second event needs only the card key and is sent through fragment.repository, after the
    // tap event has been logged.
    val params2 = RakPayAmountChangeRequest(CardIdEntry(key))
    fragment.repository.logEvent(params2, params2.parameters)
}
