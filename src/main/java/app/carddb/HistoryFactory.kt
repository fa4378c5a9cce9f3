/*
 * Builds InvoiceCacheDb rows from five values and is typed as a five-argument function, so it can
 * be passed wherever such a row mapper is expected. The two shared instances carry variant 0 and
 * 1. Both branches of invoke fill the same fields from the same arguments, so either instance
 * gives the same field values. amount goes into price and date into paymentDate.
 */
package app.carddb

import model.ConfirmationState

class HistoryFactory : Function5<String, String, String, ConfirmationState, String, InvoiceCacheDb> {
    val variant: Int
    companion object {
        public val firstFactory: HistoryFactory =
            HistoryFactory(variant = 0)
        public val secondFactory: HistoryFactory =
            HistoryFactory(variant = 1)
    }

    /**
     * Private, so firstFactory and secondFactory are the only instances.
     */
    private constructor(variant: Int) {
        this.variant = variant
    }

    override fun invoke(
        cardId: String,
        amount: String,
        yearMonth: String,
        status: ConfirmationState,
        date: String
    ): InvoiceCacheDb = when (variant) {
        0 -> InvoiceCacheDb(cardId = cardId,
                            price = amount,
                            yearMonth = yearMonth,
                            status = status,
                            paymentDate = date
        )
        else -> InvoiceCacheDb(cardId = cardId,
                               price = amount,
                               yearMonth = yearMonth,
                               status = status,
                               paymentDate = date
        )
    }
}
