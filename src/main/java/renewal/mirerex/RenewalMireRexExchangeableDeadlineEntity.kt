/*
 * Holds a gift's get and expire dates as plain strings with no parsing.
 */
package renewal.mirerex

data class RenewalMireRexExchangeableDeadlineEntity(
    val getDate: String,
    val expireDate: String,
)
