package app.renewal2

import app.api.CreditCardApi2
import app.flow.core.toRenewalInvoice
import renewal.RenewalV3InvoiceEntity

/**
 * [CreditCardRepository] を扱う補助処理。
 */
internal suspend fun CreditCardRepository.invoiceFetcher(invoiceId: String, yearMonth: String): RenewalV3InvoiceEntity =
    (creditCardApi as CreditCardApi2).getInvoice(
        settingsManager.accessToken(),
        osType,
        appType,
        invoiceId,
        yearMonth
    ).toRenewalInvoice()
