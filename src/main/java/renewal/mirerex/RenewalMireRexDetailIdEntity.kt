/*
 * Wraps a single gift detail ID string in its own type.
 */
package renewal.mirerex

data class RenewalMireRexDetailIdEntity(
    val giftDetailId: String
)
