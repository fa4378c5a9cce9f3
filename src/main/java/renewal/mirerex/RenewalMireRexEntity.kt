/*
 * Holds an integer point value, the gift item list, and a terms link's URL and name.
 */
package renewal.mirerex

data class RenewalMireRexEntity(
    val point: Int,
    val giftItems: List<RenewalMireRexItemEntity>,
    val tosUrl: String,
    val tosName: String
)
