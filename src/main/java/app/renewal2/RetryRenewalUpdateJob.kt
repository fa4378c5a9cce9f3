package app.renewal2

import app.api.descriptors.FeeInclusion
import kotlinx.coroutines.withContext
import request.EventBusPoster
import mufg.nicos.multiplatform.api.request.RenewalDallatecUpdate
import app.api.descriptors.FeeInclusionType
import dallatec.DallaTecAmount

/**
 * Despite its name, revoId carries the fee inclusion choice here, and fee supplies the unit type.
 */
suspend fun RenewalDallaTecRepository.retryRenewalUpdateJob(
    transactionId: String,
    revoId: FeeInclusionType,
    fee: DallaTecAmount
) {
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery {
            val unitType = EventBusPoster.toUnitType(fee)
            // Exhaustive when with no else branch: adding a FeeInclusionType value stops this from
            // compiling until it is mapped.
            val feeInclusion = when (revoId) {
                FeeInclusionType.WITHIN -> FeeInclusion.WITHIN
                FeeInclusionType.WITHOUT -> FeeInclusion.WITHOUT
            }
            val renewalDallatecUpdate = RenewalDallatecUpdate(
                unitType = unitType,
                feeInclusion = feeInclusion
            )
            // Fetched inside the recovery block, so each attempt uses the current token instead of
            // one captured beforehand.
            val accessToken = settingsManager.getAccessToken()
            renewalDallaTecApi.updateDallaTec(
                accessToken = accessToken,
                osType = osType,
                appType = appType,
                transactionId = transactionId,
                renewalDallatecUpdate = renewalDallatecUpdate,
            )
        }
    }
}
