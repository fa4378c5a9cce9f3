/*
 * Reads the stored token, fetches DallaTec status for the key, and translates both the status and
 * the optional error type into the values DallaTecStatusResult holds.
 */
package app.renewal2

import app.api.descriptors.ApplicationStatus
import app.api.descriptors.DallaTecErrorType

internal class DallaTecStatusFetch(
    private val owner: DallaTecRepository,
    private val key: String,
) {
    suspend operator fun invoke(): DallaTecStatusResult {
        val token = owner.settingsManager.getToken()
        val response = owner.dallaTecApi.getDallaTecStatus(token, owner.osType, owner.appType, key)
        return DallaTecStatusResult(
            when (response.dallaTecStatus) {
                ApplicationStatus.NOT_APPLICABLE -> RenewalV3DallaTecStatus.NOT_APPLICABLE
                ApplicationStatus.APPLICABLE -> RenewalV3DallaTecStatus.APPLICABLE
                ApplicationStatus.APPLIED -> RenewalV3DallaTecStatus.APPLIED
            },
            when (response.dallaTecErrorType) {
                // A missing error type stays null; MAINTENANCE is the only error mapped, and since
                // this when has no else, a new DallaTecErrorType value stops compilation.
                null -> null
                DallaTecErrorType.MAINTENANCE -> DallaTecUnavailableReason.MAINTENANCE
            },
        )
    }
}
