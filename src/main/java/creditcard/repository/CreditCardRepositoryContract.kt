/*
 * Declares the suspending card reads and updates that the use cases call, so callers must run them
 * in a coroutine. Most are keyed by card id, while the list reload and the summary fetch take
 * none.
 */
package creditcard.repository

import model.CreditCardEntity
import model.CreditCardInfoEntity
import mufg.nicos.multiplatform.api.response.InvoiceResponse

/**
 * What the card use cases (creditcard.usecase) ask of the card repository
 * (app.renewal2.CreditCardRepository, which holds it as app.port.CreditCardPort). The values the
 * reads return are handed on unchanged as the use cases' results.
 */
interface CreditCardRepositoryContract {
    suspend fun delete(cardId: String)

    suspend fun getCardDetail(cardId: String): CreditCardInfoEntity

    /**
     * May return null as well as a list, so callers must handle null apart from an empty list.
     */
    suspend fun reload(refresh: Boolean): List<CreditCardEntity>?

    /** The request queueing that MainViewModel runs (requestQueueingUseCase). */
    suspend fun fetchSummary()

    suspend fun updateVisibility(cardId: String, isVisible: Boolean)

    suspend fun updateName(cardId: String, name: String)

    suspend fun updateColor(cardId: String, color: model.Color2)

    suspend fun getInvoice(cardId: String, yearMonth: String): InvoiceResponse
}
