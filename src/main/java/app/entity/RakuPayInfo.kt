package app.entity

/**
 * The registered payment service as the API gives it: the upper amount, its name and whether the
 * fee is included.
 */
data class RakuPayInfo(
    val amount: RakuPayAmount,
    val name: String,
    val feeInclusion: RakuPayFeeInclusion,
)
