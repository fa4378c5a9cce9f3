package splitrevoinfo

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel

/**
 * What the after-purchase service detail screen shows: its header and detail texts, the payment
 * method it is about, the keyword to emphasise and an extra note.
 */
data class AppDeQuareVelInfoModel(
    val displayHeader: String,
    val displayDetail: String,
    val method: PaymentMethodModel,
    val focusKeyword: String,
    val subInformation: String,
)
