package app.renewal2

/**
 * [CreditCardRepository] を扱う補助処理。
 */
internal suspend fun CreditCardRepository.reloadCoroutine(forceReload: Boolean) =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery(
        ConditionalRenewalListFetcher(forceReload, this)::invoke
    )
