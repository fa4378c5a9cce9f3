/*
 * Holds a list of year-month strings plus separate unconfirmed and confirmed year-month strings.
 */
package renewal

data class RenewalYearMonthInfoEntity(
    val yearMonthList: List<String>,
    val unConfirmedYearMonth: String,
    val confirmedYearMonth: String,
)
