/*
 * Immutable announcement record; only maintenancePeriod and note may be null, defaulting to null.
 */
package renewal

data class AnnouncementEntity(
    val title: String,
    val contents: String,
    val maintenancePeriod: String? = null,
    val note: String? = null,
    val redirectUrl: String
)
