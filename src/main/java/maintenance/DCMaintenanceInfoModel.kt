/*
 * Holds the text for a maintenance notice, with an optional redirect URL that defaults to null.
 */
package maintenance

data class DCMaintenanceInfoModel(
    val errorMessage: String,
    val maintenanceDateTime: String,
    val notes: String,
    val redirectUrl: String? = null
)
