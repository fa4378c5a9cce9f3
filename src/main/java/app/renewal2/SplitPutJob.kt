/*
 * Sends a split-count request for an application. The chosen SplitType is turned into the matching
 * RenewalSplitCount and posted with the stored token and the OS and app types.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.SplitPutRequest
import app.model.renewal.SplitType
import app.nicos.request.RenewalSplitCount

internal class SplitPutJob(
    private val transactionId: String,
    private val count: SplitType,
    private val repository: RenewalDetailsRepository,
    private val applicationNumber: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val request = SplitPutRequest(
            transactionId = transactionId,
            count = when (count) {
                // This when is used as a value and has no else branch, so a SplitType constant
                // added without a matching case stops compilation here. Each case maps to the
                // counterpart with the same suffix.
                SplitType._3 -> RenewalSplitCount._3
                SplitType._5 -> RenewalSplitCount._5
                SplitType._6 -> RenewalSplitCount._6
                SplitType._10 -> RenewalSplitCount._10
                SplitType._12 -> RenewalSplitCount._12
                SplitType._15 -> RenewalSplitCount._15
                SplitType._18 -> RenewalSplitCount._18
                SplitType._20 -> RenewalSplitCount._20
                SplitType._24 -> RenewalSplitCount._24
            }
        )
        repository.renewalDetailsApi.torriVoRequest(
            repository.settingsManager.getToken(),
            repository.osType,
            repository.appType,
            applicationNumber,
            request
        )
    }
}
