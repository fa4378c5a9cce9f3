package app.revo.confirm

import app.model.renewal.RenewalChangedRevoInfoEntity
import jp.branovo.cr.revo.select.confirm.model.RevoItemModel
import jp.branovo.cr.revo.select.confirm.model.RevoPaymentInfoModel
import jp.branovo.cr.revo.select.confirm.model.RevoSelectConfirmModel

/**
 * The confirm screen's model of one item's revolving inquiry: the item, its payment info and the
 * transaction id that the change request later sends, all as they came back.
 */
internal fun RenewalChangedRevoInfoEntity.toRevoSelectConfirmModel(): RevoSelectConfirmModel = RevoSelectConfirmModel(
    details = RevoItemModel(
        dateOfUse = details.dateOfUse,
        price = details.price,
        claim = details.claim,
        key = details.key,
    ),
    paymentInfo = RevoPaymentInfoModel(
        paymentDate = paymentInfo.paymentDate,
        resMoney = paymentInfo.resMoney,
        resExcess = paymentInfo.resExcess,
    ),
    transactionId = transactionId,
)
