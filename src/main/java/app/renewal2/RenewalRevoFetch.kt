package app.renewal2

import app.model.renewal.RenewalChangedRevoInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.model.renewal.RenewalRevoEntity
import mufg.nicos.multiplatform.api.request.RenewalRevoRequest
import mufg.nicos.multiplatform.api.request.RevoPostRequest

class RenewalRevoFetch(private val repository: RenewalDetailsRepository, private val dateOfUse: String, private val paymentCount: Int, private val claim: String,
                       private val key: String, private val sessionKey: String) {
    suspend operator fun invoke(): RenewalChangedRevoInfoEntity {
        // The request is nested: the fields are wrapped in RevoPostRequest under detail before
        // posting.
        val body = RenewalRevoRequest(dateOfUse = dateOfUse, price = paymentCount, claim = claim, key = key)
        val bodyPost = RevoPostRequest(detail = body)
        val request = repository.renewalDetailsApi.changeRevoAmounts(
            repository.settingsManager.getAccessToken(),
            repository.osType, repository.appType, sessionKey, bodyPost)
        // Arguments are positional; the entity constructor order must match date of use, price,
        // claim, key.
        val revo =  request.details.let { RenewalRevoEntity(it.dateOfUse, it.price, it.claim, it.key) }
        // Maps the payment date, the remaining money and the excess, in that order.
        val payment =  request.paymentInfo.let { RenewalPaymentInfoEntity(it.paymentDate, it.resMoney, it.resExcess) }
        // Combines the revo detail, the payment info and the transaction id into one result.
        return RenewalChangedRevoInfoEntity(details = revo, paymentInfo = payment, transactionId = request.transactionId)
    }
}
