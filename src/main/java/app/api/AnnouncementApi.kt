/*
 * One suspending call that fetches a brand's announcements with an API key and returns the parsed
 * response.
 */
package app.api

import mufg.nicos.multiplatform.api.response.AnnouncementInfoResponse

/** The calls of the API client AnnouncementApiImpl (app.api.AnnouncementApiImpl), as it declares them. */
interface AnnouncementApi {
    suspend fun fetchAnnouncement(brand: String, apiKey: String): AnnouncementInfoResponse
}
