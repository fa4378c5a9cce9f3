package app.renewal2

class LoadTellaDorCards(
    private val repository: RenewalRepositoryImpl,
    private val renewalIdOrNull: String
) {
    /**
     * BannerFetch runs inside runWithTokenRecovery, and its outcome is typed as
     * TellaDorInformation or HttpError.
     */
    suspend operator fun invoke(): NicosApiResult<TellaDorInformation, HttpError> =
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            BannerFetch(
                repository = repository,
                renewalIdOrNull = renewalIdOrNull
            )
        )
}
