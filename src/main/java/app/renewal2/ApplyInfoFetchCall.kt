package app.renewal2

internal class ApplyInfoFetchCall(
    private val repository: RenewalAppConfig,
    private val cardNumber: String,
    private val karteNo: String
) {
    /**
     * The fetch is handed to runWithTokenRecovery instead of being invoked here, so callers
     * receive a NicosApiResult.
     */
    suspend operator fun invoke(): NicosApiResult<CancelRequestEntity, HttpError> =
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            ApplyInfoFetch(
                repository,
                cardNumber,
                karteNo
            )
        )
}
