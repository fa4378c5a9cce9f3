/*
 * Fetches one card's statement using the stored access token plus the OS and app type. It then
 * builds a CreditCardStatementEntity, converting the brand and each invoice through their mapper
 * extensions and copying the remaining fields unchanged.
 */
package app.renewal2

import app.mapper.toCardBrand
import app.flow.core.toInvoiceEntity
import model.CreditCardStatementEntity

/**
 * カード明細詳細
 */
suspend fun CreditCardFetcher(repository: CreditCardRepository, creditCardId: String): CreditCardStatementEntity {
    val response = repository.creditCardApi.getCreditCard(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        creditCardId
    )
    return CreditCardStatementEntity(
        id = response.id,
        isAvailable = response.isAvailable,
        nicosBrand = response.nicosBrand.toCardBrand(),
        name = response.name,
        maskedNumber = response.maskedNumber,
        invoices = response.invoices.map { invoice ->
            invoice.toInvoiceEntity()
        }
    )
}
