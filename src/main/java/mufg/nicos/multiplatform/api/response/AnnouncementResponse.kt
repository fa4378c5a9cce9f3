/*
 * Serializable announcement data: title, contents and redirectUrl must be present on decode, while
 * maintenancePeriod and note default to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementResponse(
    val title: String,
    val contents: String,
    val maintenancePeriod: String? = null,
    val note: String? = null,
    val redirectUrl: String,
)
