/*
 * Holds one detail entry's date string, integer price, claim, key and selection state.
 */
package app.split.list

import androidx.annotation.Keep

@Keep
data class SymeVoDetailsModel(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String,
    val isSelected: Boolean,
) {
    companion object
}
