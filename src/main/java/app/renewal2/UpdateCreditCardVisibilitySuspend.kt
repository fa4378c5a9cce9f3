/*
 * Sends a card's new visibility to the server, then patches the locally stored card list so the
 * cached copy matches without refetching it.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.CreditCardVisibilityPutRequest

/**
 * カード表示非表示切り替え
 */
suspend fun UpdateCreditCardVisibilitySuspend(repository: CreditCardRepository, cardId: String, isVisible: Boolean) {
    repository.creditCardApi.updateCreditCardVisibility(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        cardId,
        CreditCardVisibilityPutRequest(isVisible)
    )
    
    // 取得済みデータも更新する
    repository.creditCardDataStore.getV2()?.map { card ->
        if (card.id == cardId) {
            // Only the card with the matching ID is copied with the new flag; every other card
            // passes through unchanged.
            card.copy(isVisible = isVisible)
        } else {
            card
        }
    }.let {
        // When getV2 returns null, map is skipped but let still runs, so save receives null.
        repository.creditCardDataStore.save(it)
    }
}
