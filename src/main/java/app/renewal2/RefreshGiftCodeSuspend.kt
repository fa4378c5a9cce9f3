/*
 * Runs CreditCardPostCoroutine with the card, item code, token, app-link flag and site name inside
 * the repository's token-recovery wrapper.
 */
package app.renewal2

import auth.entity.CardBrand2

suspend fun RefreshGiftCodeSuspend(repository: RenewalDependencies, cardId: String, itemCode: String, token: CardBrand2, appLinkFlag: String, siteName: String) =
    (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        CreditCardPostCoroutine(repository, cardId, itemCode, token, appLinkFlag, siteName)
    }
