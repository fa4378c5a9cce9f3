package creditcard.repository

/**
 * What the card use cases (creditcard.usecase) ask of the card repository. The values the reads
 * return are handed on unchanged as the use cases' results.
 */
interface CreditCardRepositoryContract {
    suspend fun delete(cardId: String): Any?

    suspend fun getCardDetail(cardId: String): Any?

    suspend fun reload(refresh: Boolean): Any?

    suspend fun fetchSummary(): Any?

    suspend fun updateVisibility(cardId: String, isVisible: Boolean)

    suspend fun getInvoice(cardId: String, yearMonth: String): Any?
}
