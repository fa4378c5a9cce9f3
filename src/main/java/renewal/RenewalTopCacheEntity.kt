/*
 * Cache of credit cards, invoices and point info; only the card list has no default, while the
 * other two default to empty lists.
 */
package renewal

import model.CreditCardEntity

data class RenewalTopCacheEntity(
    val creditCardsCache: List<CreditCardEntity>,
    val invoicesCache: List<RenewalV3InvoiceEntity> = listOf(),
    val pointsCache: List<RenewalV3TopPointInfoEntity> = listOf(),
)
