/*
 * Describes one split usage row: date of use, integer price, claim and a key string.
 */
package app.model.renewal

data class RenewalSplitEntity(
    val dateOfUse: String,
    val price: Int,
    val claim: String,
    val key: String
)
