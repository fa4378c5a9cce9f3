package app.split.list

import androidx.annotation.Keep

/**
 * Kept from shrinking; the split counts are null when not supplied.
 */
@Keep
data class SymeVoModel(
    val details: List<SymeVoDetailsModel>,
    val paymentDate: String,
    val paymentAmount: Int,
    val availableSplit: Int? = null,
    val remainingSplit: Int? = null,
) {
    companion object
}
