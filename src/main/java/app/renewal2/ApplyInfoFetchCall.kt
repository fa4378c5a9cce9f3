package app.renewal2

internal class ApplyInfoFetchCall(
    private val repository: RenewalAppConfig,
    private val cardNumber: String,
    private val karteNo: String
) {
    /**
     * The fetch is handed to runWithTokenRecovery instead of being invoked here, so an expired
     * token is refreshed and the fetch run once more.
     */
    suspend operator fun invoke(): DeSplitApplyInfo =
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            ApplyInfoFetch(
                repository,
                cardNumber,
                karteNo
            )::invoke
        )
}
