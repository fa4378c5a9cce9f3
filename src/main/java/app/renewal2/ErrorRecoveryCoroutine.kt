package app.renewal2

/**
 * [RenewalRepository2] を扱う補助処理。
 */
internal suspend fun RenewalRepository2.errorRecoveryCoroutine() =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery(RenewalInfoFetcher(this)::invoke)
