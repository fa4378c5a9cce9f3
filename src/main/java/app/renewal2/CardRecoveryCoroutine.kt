/*
 * Runs CreditCardFetcher with inputId inside runWithTokenRecovery and returns the statement it
 * yields.
 */
package app.renewal2

import model.CreditCardStatementEntity

internal suspend fun CreditCardRepository.CardRecoveryCoroutine(
    inputId: String,
): CreditCardStatementEntity {
    return nicosApiErrorRecovering.runWithTokenRecovery {
        CreditCardFetcher(this, inputId)
    }
}
