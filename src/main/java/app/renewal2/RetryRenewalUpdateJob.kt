/*
 * Sends a DallaTec update made from the fee's point unit and the fee inclusion type. It runs on
 * the repository's dispatcher inside runWithTokenRecovery, and the request is built inside the
 * block.
 */
package app.renewal2

import kotlinx.coroutines.withContext
import mapper.toPointUnitType
import mufg.nicos.multiplatform.api.request.RenewalDallatecUpdate
import app.api.descriptors.FeeInclusionType
import app.entity.RakuPayAmount

suspend fun RenewalDallaTecRepository.retryRenewalUpdateJob(
    transactionId: String,
    revoId: FeeInclusionType,
    fee: RakuPayAmount
) {
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery {
            val unitType = toPointUnitType(fee)
            val renewalDallatecUpdate = RenewalDallatecUpdate(
                unit = unitType,
                feeInclusionType = revoId
            )
            // The token is read inside the recovery block just before the call, so it is taken
            // only when the block runs.
            val accessToken = settingsManager.getAccessToken()
            renewalDallaTecApi.updateDallaTec(
                accessToken,
                osType,
                appType,
                transactionId,
                renewalDallatecUpdate,
            )
        }
    }
}
