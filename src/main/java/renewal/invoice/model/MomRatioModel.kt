/*
 * The month-over-month ratio as text, with its sign held separately as MomRatioSign.
 */
package renewal.invoice.model

/**
 * 前月対比 (%)
 */
data class MomRatioModel(
    val value: String,
    val sign: MomRatioSign,
) {
    companion object
}
