/*
 * Logs a single LoanMethodSelectionEvent for an information item, combining the card key, the
 * item's delivery date and the measure id held by the fragment's view model.
 */
package app.info.ui

import analytics.InformationModel
import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.LoanMethodSelectionEvent
import app.analytics.MeasureIdEntry
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun submitInformationRetryAction(
    key: String,
    info: InformationModel,
    fragment: InformationListFragment
) {
    val params = LoanMethodSelectionEvent(
        CardIdEntry(key),
        DeliveredDateEntry(info.deliveredAt),
        MeasureIdEntry(fragment.informationViewModel.measureId)
    )
    fragment.repositoryLazy.value.logEvent(params, params.parameters)
}
