package app.revo.state

import app.model.renewal.RenewalChangedAllRevoInfoEntity
import jp.branovo.cr.revo.all.confirm.model.RevoAllConfirmModel
import jp.branovo.cr.revo.all.confirm.model.RevoPaymentInfoModel

/**
 * The confirm screen's model of a full-revolving inquiry: its payment info as it came back and the
 * transaction id that the change request later sends.
 */
internal fun RenewalChangedAllRevoInfoEntity.toRevoAllConfirmModel(): RevoAllConfirmModel = RevoAllConfirmModel(
    paymentInfo = RevoPaymentInfoModel(
        paymentDate = paymentInfo.paymentDate,
        resMoney = paymentInfo.resMoney,
        resExcess = paymentInfo.resExcess,
    ),
    transactionId = transactionId,
)
