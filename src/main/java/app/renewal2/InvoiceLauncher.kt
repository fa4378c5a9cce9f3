/*
 * Fetches one invoice by ID and year-month under token recovery; the cast throws for other
 * implementations.
 */
package app.renewal2

/**
 * [CreditCardRepository] を扱う補助処理。
 */
private suspend fun CreditCardRepository.invoiceLauncher(invoiceId: String, yearMonth: String) =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        invoiceFetcher(invoiceId, yearMonth)
    }
