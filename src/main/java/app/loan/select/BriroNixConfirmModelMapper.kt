package app.loan.select

import app.model.renewal.RenewalChangedLoanInfoEntity
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel

/**
 * The confirm screen's model of the inquired change for one chosen item: the item as the screen
 * keeps it, with the amounts, months, request date and transaction id of the inquiry.
 */
internal fun RenewalChangedLoanInfoEntity.toBriroNixConfirmModel() = BriroNixConfirmModel(
    details = SelectedLoanModel(
        dateOfUse = details.dateOfUse,
        price = details.price,
        claim = details.claim,
        salesDate = details.salesDate,
        lotNo = details.lotNo,
        totalNo = details.totalNo,
        slipNo = details.slipNo,
    ),
    requestDate = requestDate,
    transferLoanAmount = transferLoanAmount,
    afterLoanBalance = afterLoanBalance,
    loanClaimMonth = loanClaimMonth,
    cashingClaimMonth = cashingClaimMonth,
    transactionId = transactionId,
)
