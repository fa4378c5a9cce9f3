package app.renewal2

internal suspend fun RenewalRepositoryImpl.IssuerRecoveryCoroutine(creditCardNumber: String): LorvaNoEntity {
    // The fetch is retried through token recovery when the token needs refreshing.
    return nicosApiErrorRecovering.runWithTokenRecovery {
        LorvaNoFetcher(creditCardNumber)
    }
}
