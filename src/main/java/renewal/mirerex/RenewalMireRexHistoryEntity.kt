/*
 * Pairs an integer point value with a list of gift detail info entries.
 */
package renewal.mirerex

data class RenewalMireRexHistoryEntity(
    val point: Int,
    val details: List<RenewalMireRexDetailInfoEntity>
)
