/*
 * Logs a user in with an id, a password encrypted using the brand, and a birthday, then saves the
 * session. Once login returns, it stores the login-required flag, both tokens and the tutorial
 * flag in settings storage. It then replaces the stored user ids with the one from the response
 * and returns the tutorial flag with the mapped card summaries.
 */
package app.renewal2

import app.nicos.request.NicosBrand2
import auth.entity.CardBrand2
import mapper.toRenewalCreditCardSummaries
import renewal.RenewalLoginInfoEntity
import mufg.nicos.multiplatform.api.request.RenewalLoginPostRequest

class RenewalLoginJob(
    private val userId: String,
    private val repository: RenewalDependencies,
    private val password: String,
    private val brand: CardBrand2,
    private val birthday: String,
    private val loginRequired: Boolean,
) {
    suspend fun run(): RenewalLoginInfoEntity {
        // The password is encrypted before sending, keyed by brand as in TellaDorSaveJob.
        val encryptedPassword = repository.aesEncryptionManager.encryptToBase64(password, brand)
        // If login throws, nothing below runs, so no settings or user ids are written. This call
        // takes no access token and is not wrapped in runWithTokenRecovery.
        val response = repository.renewalAuthenticationApi.login(
            repository.appType,
            repository.osType,
            requestParams = RenewalLoginPostRequest(
                loginId = userId,
                password = encryptedPassword,
                birthday = birthday,
                nicosBrand = when (brand) {
                    // Each CardBrand2 value maps to the NicosBrand2 value of the same name. The
                    // when has no else branch, so adding a CardBrand2 value requires a new branch
                    // here.
                    CardBrand2.DC -> NicosBrand2.DC
                    CardBrand2.MUFG -> NicosBrand2.MUFG
                    CardBrand2.NICOS -> NicosBrand2.NICOS
                },
            ),
        )
        repository.settingsManager.storage.saveBoolean("LOGIN_REQUIRED", loginRequired)

        repository.settingsManager.storage.saveString(
            key = "NICOS_ACCESS_TOKEN",
            value = response.tokens.accessToken,
        )
        repository.settingsManager.storage.saveString(
            key = "NICOS_REFRESH_TOKEN",
            value = response.tokens.refreshToken,
        )
        repository.settingsManager.storage.saveBoolean(
            key = "SHOW_TUTORIAL",
            value = response.needTutorial,
        )
        // Ids are cleared before the response's userId is saved.
        repository.userIdDatabase.run {
            clearUserIds()
            saveUserId(response.userId)
        }
        return RenewalLoginInfoEntity(
            needTutorial = response.needTutorial,
            creditcardSummaries = response.creditCardSummaries.toRenewalCreditCardSummaries(),
        )
    }
}
