package app.renewal2

/**
 * Revokes the authentication identified by [authId] on the server, then removes
 * the matching entries from the local card DB.
 */
class CardDeletionRunner(
    private val repository: RenewalDependencies,
    private val authId: String,
) {
    /**
     * The server revoke runs before the local delete, so a failed deAuthenticate throws out of the
     * block and leaves the CardDb rows in place.
     */
    suspend fun run() {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            val accessToken = repository.settingsManager.accessToken()
            repository.renewalAuthenticationApi.deAuthenticate(
                accessToken,
                repository.osType,
                repository.appType,
                authId,
            )
            repository.cardDatabase.cardDb.execute(
                null, "DELETE\nFROM CardDb\nWHERE authId = ?", 1
            ) {
                bindString(0, authId)
            }.value
            // Observers of CardDb are told to re-query only once the DELETE has run.
            repository.cardDatabase.cardDb.notifyListeners("CardDb")
        }
    }
}
