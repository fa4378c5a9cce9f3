/*
 * Groups lotNo, totalNo and slipNo; data-class equality compares all three.
 */
package drarevo

data class DetailsIdModel(
    val lotNo: String,
    val totalNo: String,
    val slipNo: String
) {
    companion object
}
