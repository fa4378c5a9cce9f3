package app.renewal2

import model.CreditCardInfoEntity

internal suspend fun CreditCardRepository.CardRecoveryCoroutine(
    inputId: String,
): CreditCardInfoEntity {
    // The fetch is retried through token recovery when the token needs refreshing.
    return nicosApiErrorRecovering.runWithTokenRecovery {
        CreditCardFetcher(inputId)
    }
}
