/*
 * Holds one entry of a selectable list: its dates, price and lot and slip numbers, and whether it
 * is selected.
 */
package drarevo

data class BriroNixSelectDetailsModel(
    val id: DetailsIdModel,
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val salesDate: String,
    val lotNo: String,
    val totalNo: String,
    val slipNo: String,
    val isSelected: Boolean
) {
    companion object
}
