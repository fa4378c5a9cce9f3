/*
 * Holds lotNo, totalNo and slipNo together as one value.
 */
package app.model.renewal

data class DetailsId(
    val lotNo: String,
    val totalNo: String,
    val slipNo: String
)
