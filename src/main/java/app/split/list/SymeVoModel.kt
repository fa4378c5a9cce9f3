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
    /** The statements under the name the list's click handler reads and replaces. */
    val splits: List<SymeVoDetailsModel> get() = details
    fun copy(splits: List<SymeVoDetailsModel>) = copy(details = splits)

    companion object
}
