package model

/**
 * What the change-payment hub shows of the card's renewal availability: whether the payment can be
 * changed, whether the card is at risk of expiring, the index of the renewal progress step and the
 * card's expiry year-month.
 */
data class ChangePaymentModel(
    val isChange: Boolean,
    val isExpiredRisk: Boolean,
    val progressIndex: Int,
    val expirationYm: String?,
)
