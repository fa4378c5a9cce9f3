package app.renewal2

/**
 * [CreditCardRepository] を扱う補助処理。
 */
private suspend fun CreditCardRepository.reloadCoroutine(forceReload: Boolean) =
    (apiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery(
        ConditionalRenewalListFetcher(this, forceReload)
    )
