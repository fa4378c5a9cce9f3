/*
 * Holds three required text fields for a gift: summary, how-to-use and explanation.
 */
package renewal.mirerex

data class RenewalMireRexDescriptionEntity(
    val summary: String,
    val howToUse: String,
    val explanation: String,
)
