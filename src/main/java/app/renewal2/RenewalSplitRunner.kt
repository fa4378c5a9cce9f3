/*
 * Builds the request from the constructor values and converts SplitType to RenewalSplitCount. It
 * then posts the request with the current access token, all inside runWithTokenRecovery. The
 * response is converted back into app model entities, and the returned count is mapped to
 * SplitType in the reverse direction.
 */
package app.renewal2

import app.model.renewal.RenewalChangedSplitInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.model.renewal.RenewalSplitEntity
import app.model.renewal.SplitType
import app.nicos.request.RenewalSplitCount
import mufg.nicos.multiplatform.api.request.RenewalRevoRequest
import mufg.nicos.multiplatform.api.request.SplitPostRequest

/**
 * Changes the split count of an existing payment plan and returns the updated
 * split info.
 */
class RenewalSplitRunner(
    private val repository: RenewalDetailsRepository,
    private val dateOfUse: String,
    private val amount: Int,
    private val claim: String,
    private val key: String,
    private val splitType: SplitType,
    private val cardId: String,
) {
    suspend fun run(): RenewalChangedSplitInfoEntity {
        return repository.nicosApiErrorRecovering.runWithTokenRecovery {
            // amount becomes the request's price field. dateOfUse, claim and key are copied under
            // the same names.
            val details = RenewalRevoRequest(
                dateOfUse = dateOfUse,
                price = amount,
                claim = claim,
                key = key,
            )
            // Each of the nine SplitType values maps to the RenewalSplitCount value of the same
            // name, for example SplitType._12 to RenewalSplitCount._12. There is no else branch,
            // so adding a value to either enum requires updating both this when and the reverse
            // one below.
            val splitCount = when (splitType) {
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
            val request = SplitPostRequest(
                detail = details,
                count = splitCount,
            )
            val accessToken = repository.settingsManager.accessToken()
            // Every field of the returned entity comes from this response, not from the request.
            // So the detail, payment info and count are what the server reports back.
            val response = repository.renewalDetailsApi.splitData(
                accessToken,
                repository.osType,
                repository.appType,
                cardId,
                request,
            )
            val detailsEntity = RenewalSplitEntity(
                dateOfUse = response.detail.dateOfUse,
                price = response.detail.price,
                claim = response.detail.claim,
                key = response.detail.key,
            )
            // This is the block's last expression, so runWithTokenRecovery returns it and run()
            // passes it on.
            RenewalChangedSplitInfoEntity(
                detail = detailsEntity,
                paymentInfo = RenewalPaymentInfoEntity(
                    paymentDate = response.paymentInfo.paymentDate,
                    resMoney = response.paymentInfo.resMoney,
                    resExcess = response.paymentInfo.resExcess,
                ),
                count = response.count.let {
                    // This is the reverse of the mapping above: for example, RenewalSplitCount._24
                    // from the server becomes SplitType._24.
                    when (it) {
                        RenewalSplitCount._3 -> SplitType._3
                        RenewalSplitCount._5 -> SplitType._5
                        RenewalSplitCount._6 -> SplitType._6
                        RenewalSplitCount._10 -> SplitType._10
                        RenewalSplitCount._12 -> SplitType._12
                        RenewalSplitCount._15 -> SplitType._15
                        RenewalSplitCount._18 -> SplitType._18
                        RenewalSplitCount._20 -> SplitType._20
                        RenewalSplitCount._24 -> SplitType._24
                    }
                },
                transactionId = response.transactionId,
            )
        }
    }
}
