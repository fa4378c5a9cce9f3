/*
 * Logs an analytics event that pairs the Nicos brand name with the given card numbers, using the
 * view model's analytics cast to Analytics.
 */
package addcard

import app.analytics.BrandCardIdsEvent
import app.analytics.BrandParam
import app.common2.Analytics
import jp.branovo.cr.core.parcelable.NicosBrand

suspend fun BrandCardsSaver(
    nicosBrand: NicosBrand,
    cardNumberList: ArrayList<String>,
    viewModel: AddCardViewModel
) {
    BrandCardIdsEvent(
        brand = BrandParam(nicosBrand.name),
        cardIDs = cardNumberList
    ).let {
        (viewModel.analytics as Analytics).logEvent(it, it.params)
    }
}
