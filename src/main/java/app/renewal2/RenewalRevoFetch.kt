package app.renewal2

import app.model.renewal.RenewalChangedRevoInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.model.renewal.RenewalRevoEntity
import mufg.nicos.multiplatform.api.request.RenewalRevoRequest
import mufg.nicos.multiplatform.api.request.RevoPostRequest

class RenewalRevoFetch(private val repository: RenewalDetailsRepository, private val dateOfUse: String, private val paymentCount: Int, private val claim: String,
                       private val key: String, private val sessionKey: String) {
    suspend operator fun invoke(): RenewalChangedRevoInfoEntity {
        // The request is nested: the fields are wrapped in RevoPostRequest under data before
        // posting.
        val body = RenewalRevoRequest(dateOfUse = dateOfUse, paymentCount = paymentCount, claim = claim, key = key)
        val bodyPost = RevoPostRequest(data = body)
        val request = repository.renewalDetailsApi.postChangedRevo(
            accessToken = repository.settingsManager.getAccessToken(),
            osType = repository.osType, appType = repository.appType, sessionKey = sessionKey, body = bodyPost)
        // Arguments are positional; the entity constructor order must match current installment,
        // current, subsequent, applied installment number.
        val revo =  request.revo.let { RenewalRevoEntity(it.currentInstallmentRevo,
            it.currentRevo, it.subsequentRevo, it.appliedInstallmentNumber) }
        // Maps the next billing amount, the payment number on the next bill and the last payment
        // number, in that order.
        val payment =  request.paymentInfo.let { RenewalPaymentInfoEntity(it.nextBillingAmount, it.paymentNumberOnNextBilling, it.lastPaymentNumber) }
        // Combines the revo breakdown, the payment info and the refund flag into one result.
        return RenewalChangedRevoInfoEntity(reVoInfo = revo, paymentInfo = payment, refundPossible = request.revoRefundPossible)
    }
}
