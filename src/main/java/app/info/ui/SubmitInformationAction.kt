/*
 * Logs one analytics event for an information item, built from the card key, the item's delivery
 * date and the measure id read from the fragment's view model.
 */
package app.info.ui

import analytics.InformationModel
import app.analytics.CardIdEntry
import app.analytics.ChangePaymentTopDeliveredEvent
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun submitInformationAction(
    key: String,
    info: InformationModel,
    fragment: InformationListFragment
) {
    val params = ChangePaymentTopDeliveredEvent(
        CardIdEntry(key),
        DeliveredDateEntry(info.deliveredAt),
        MeasureIdEntry(fragment.informationViewModel.measureId)
    )
    fragment.repositoryLazy.value.logEvent(params, params.parameters)
}
