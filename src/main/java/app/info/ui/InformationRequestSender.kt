/*
 * Logs one campaign delivery event: all card ids joined with commas into one entry, so A and B
 * give "A,B", plus the item's delivery date and the measure id from informationViewModel, not from
 * the item.
 */
package app.info.ui

import analytics.InformationModel
import app.analytics.CampaignDeliveredEvent
import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import jp.branovo.cr.information.ui.InformationListFragment

/**
 * キャンペーン配信イベントを送信する。
 */
internal suspend fun InformationListFragment.sendInformationRequest(
    cardIdList: MutableList<String>,
    cardInfo: InformationModel
) {
    val event = CampaignDeliveredEvent(
        CardIdEntry(cardIdList.joinToString(",") { it }),
        DeliveredDateEntry(cardInfo.deliveredAt),
        MeasureIdEntry(informationViewModel.measureId)
    )
    analyticsTracker.logEvent(event, event.params)
}
