/*
 * Suspending calls on credit cards. Each takes the client id, the client secret and the access
 * token first, then whatever ids that call needs.
 */
package ob

import mufg.nicos.multiplatform.api.request.CreditCardVisibilityPutRequest
import mufg.nicos.multiplatform.api.response.CreditCardManagementResponse
import mufg.nicos.multiplatform.api.response.CreditCardResponse
import mufg.nicos.multiplatform.api.response.CreditCardSummariesResponse
import mufg.nicos.multiplatform.api.response.InvoiceResponse

/** The calls of the API client CreditCardApi2 (app.api.CreditCardApi2), as it declares them. */
interface CreditCardService {
    suspend fun getCreditCard(clientId: String, clientSecret: String, accessToken: String, id: String): CreditCardResponse
    /**
     * The visibility change returns nothing, and its request body may be null.
     */
    suspend fun updateCreditCardVisibility(clientId: String, clientSecret: String, accessToken: String, id: String, body: CreditCardVisibilityPutRequest?)
    /**
     * An invoice is found by both the card id and the invoice id.
     */
    suspend fun getInvoice(clientId: String, clientSecret: String, accessToken: String, cardId: String, invoiceId: String): InvoiceResponse
    /**
     * The only call here that takes no id: it lists the summaries of all cards.
     */
    suspend fun getCreditCards(clientId: String, clientSecret: String, accessToken: String): CreditCardSummariesResponse
    suspend fun getCreditCardManagement(clientId: String, clientSecret: String, accessToken: String, id: String): CreditCardManagementResponse
}
