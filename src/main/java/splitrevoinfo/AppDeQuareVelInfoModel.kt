package splitrevoinfo

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel

/**
 * What the split revo info screen shows of a month's application (RenderStateCoroutine): the
 * requested amount, the total, the payment method, the split count (null for revolving) and
 * whether the application was denied.
 */
data class AppDeQuareVelInfoModel(
    val requestAmount: Int,
    val totalAmount: Int,
    val paymentMethod: PaymentMethodModel,
    val splitTime: Int?,
    val isDenied: Boolean,
)
