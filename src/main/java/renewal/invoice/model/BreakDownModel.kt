/*
 * A breakdown line that pairs a display label with its text value.
 */
package renewal.invoice.model

/**
 * 内訳
 */
data class BreakDownModel(
    val displayName: String,
    val value: String,
) {
    companion object
}
