/*
 * Fetches credit-card management figures for inputId, using the stored access token, osType and
 * appType. It copies the response field by field into a CreditCardInfoEntity, all inside
 * runWithTokenRecovery.
 */
package app.renewal2

import model.CreditCardInfoEntity

internal suspend fun CreditCardRepository.CreditCardManagementWrapper(
    inputId: String
): CreditCardInfoEntity {
    return nicosApiErrorRecovering.runWithTokenRecovery {
        // The token is read inside the block rather than before it, so a rerun of the block reads
        // the token again.
        val token = settingsManager.accessToken()
        val response = creditCardApi.getCreditCardManagement(
            token,
            osType,
            appType,
            inputId
        )
        CreditCardInfoEntity(
            updatedAt = response.updatedAt,
            cardId = response.creditCardId,
            creditCardLimit = response.creditCardLimit,
            spentAmountAll = response.spentAmountAll,
            availableAmountAll = response.availableAmountAll,
            availableAmountCashing = response.availableAmountCashing,
            availableAmountSplit = response.availableAmountSplit,
            availableAmountLoan = response.availableAmountLoan
        )
    }
}
