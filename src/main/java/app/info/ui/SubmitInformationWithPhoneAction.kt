/*
 * Logs a BrowserUrlEvent for an information item, recording the card key, the given code as the
 * opened URL, the delivery date and the view model's measure id.
 */
package app.info.ui

import analytics.InformationModel
import app.analytics.BrowserUrlEvent
import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import app.analytics.OpenUrlEntry
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun submitInformationWithPhoneAction(
    key: String,
    code: String,
    info: InformationModel,
    fragment: InformationListFragment
) {
    // The measure id is passed by parameter name.
    val params = BrowserUrlEvent(
        CardIdEntry(key),
        OpenUrlEntry(code),
        DeliveredDateEntry(info.deliveredAt),
        measureIdEntry = MeasureIdEntry(fragment.informationViewModel.measureId)
    )
    fragment.repositoryLazy.value.logEvent(params, params.parameters)
}
