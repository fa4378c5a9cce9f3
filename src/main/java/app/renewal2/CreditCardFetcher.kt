package app.renewal2

import app.flow.core.toCardBrand
import app.flow.core.toInvoiceEntity
import model.CreditCardStatementEntity

/**
 * カード明細詳細
 */
suspend fun CreditCardFetcher(repository: CreditCardRepository, creditCardId: String): CreditCardStatementEntity {
    val response = repository.creditCardApi.getCreditCard(
        accessToken = repository.settingsManager.getAccessToken(),
        osType = repository.osType,
        appType = repository.appType,
        creditCardId = creditCardId
    )
    // Every invoice is converted, so an empty invoice list yields an empty list, not null.
    return CreditCardStatementEntity(
        creditCardId = response.a,
        creditCardName = response.b,
        creditCardBrand = response.c.toCardBrand(),
        isDisplayInvoice = response.d,
        enabledRedirect = response.e,
        invoices = response.f.map { invoice ->
            invoice.toInvoiceEntity()
        }
    )
}
