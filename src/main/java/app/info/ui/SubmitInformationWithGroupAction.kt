/*
 * Logs one analytics event for an information item that opens a link, recording the card key, the
 * link URL from the transition info, the delivery date and the measure id.
 */
package app.info.ui

import analytics.InformationModel
import analytics.InformationTransitionInfoModel
import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.InformationTellaDorEvent
import app.analytics.MeasureIdEntry
import app.analytics.OpenUrlEntry
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun submitInformationWithGroupAction(
    key: String,
    transitionInfo: InformationTransitionInfoModel,
    info: InformationModel,
    fragment: InformationListFragment
) {
    // The URL comes from transitionInfo while the date comes from info, so both models must
    // describe the same item.
    val params = InformationTellaDorEvent(
        CardIdEntry(key),
        OpenUrlEntry(transitionInfo.linkUrl),
        DeliveredDateEntry(info.deliveredAt),
        MeasureIdEntry(fragment.informationViewModel.measureId)
    )
    fragment.repositoryLazy.value.logEvent(params, params.parameters)
}
