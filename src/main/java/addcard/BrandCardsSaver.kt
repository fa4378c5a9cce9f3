package addcard

import app.analytics.BrandCardIdsEvent
import app.analytics.BrandParam
import app.analytics.client.AnalyticsInterface
import jp.branovo.cr.core.parcelable.NicosBrand

suspend fun BrandCardsSaver(
    nicosBrand: NicosBrand,
    cardNumberList: ArrayList<String>,
    viewModel: AddCardViewModel
) {
    // Logs the brand together with the full card-number list as one analytics event.
    BrandCardIdsEvent(
        brand = BrandParam(nicosBrand.name),
        value = cardNumberList
    ).let {
        (viewModel.analytics as AnalyticsInterface).logEvent(it, it.params)
    }
}
