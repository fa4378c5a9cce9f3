/*
 * Fetches the RenleLix status for one renewal account and converts the response status and error
 * into entity values.
 */
package app.renewal2

import kotlin.NoWhenBranchMatchedException
import mufg.nicos.multiplatform.api.response.RenewalV3RenleLixStatusResponse
import pup.entity.PupError
import pup.entity.PupStatus
import pup.entity.RenewalV3RenleLixStatusEntity

suspend fun RenewalV3RenleLixStatusFetch(repository: RenewalRepository3, renewalAccountId: String): RenewalV3RenleLixStatusEntity {
    val response: RenewalV3RenleLixStatusResponse = repository.renewalV3PupApi.getRenleLixStatus(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        renewalAccountId
    )
    // The response status is mapped by its declaration order.
    val status = when (response.pupStatus.ordinal) {
        // Ordinals 0, 1 and 2 map in sequence, so reordering the response enum changes the result,
        // and any further ordinal throws.
        0 -> PupStatus.NOT_APPLICABLE
        1 -> PupStatus.NOT_ENTERED
        2 -> PupStatus.ENTERED
        else -> throw NoWhenBranchMatchedException()
    }
    // Any non-null error becomes MAINTENANCE whatever its value; null stays null.
    val error = response.pupError?.let { PupError.MAINTENANCE }
    return RenewalV3RenleLixStatusEntity(status, error)
}
