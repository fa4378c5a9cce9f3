/*
 * Wraps an optional AnnouncementResponse; if the field is absent, it decodes to null.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementInfoResponse(val announcementInfo: AnnouncementResponse? = null)
